/*
 * Re-invokes e2.m1_2.b with the captured modifier, content and default, the composer argument, and
 * changed made odd by or 1 before passing through u0.b_2.y.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class ContentLambda(
    val modifier: h1.r_2,
    val content: Function2<Any?, Any?, Unit>,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), Function2<u0.r_2, Int, Unit> {

    @Override
    override fun invoke(p0: u0.r_2, p1: Int) {
        val updatedChanged = u0.b_2.y(changed or 1)

        e2.m1_2.b(modifier, content, p0, updatedChanged, default)
    }
}
