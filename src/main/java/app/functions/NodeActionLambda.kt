/*
 * Casts its argument to e2.b1_2 and calls one static method on element with 0 and 0: m for index
 * 0, h for 1, 3, 4 and 5, and j for 2 and any other index, e.g. 6 or -1.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class NodeActionLambda(
    val element: e2.c1_2,
    val index: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Override
    override fun invoke(p0: Any?) {
        when (index) {
            0 -> e2.b1_2.m(p0 as e2.b1_2, element, 0, 0)
            1 -> e2.b1_2.h(p0 as e2.b1_2, element, 0, 0)
            2 -> e2.b1_2.j(p0 as e2.b1_2, element, 0, 0)
            3 -> e2.b1_2.h(p0 as e2.b1_2, element, 0, 0)
            4 -> e2.b1_2.h(p0 as e2.b1_2, element, 0, 0)
            5 -> e2.b1_2.h(p0 as e2.b1_2, element, 0, 0)
            else -> e2.b1_2.j(p0 as e2.b1_2, element, 0, 0)
        }
    }
}
