/*
 * Calls composer.T() only when composer.Q returns false, e.g. changed 2 gives Q(0, false);
 * otherwise invoke does nothing.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class SkipUnchangedLambda(arity: Int) : Lambda<Unit>(arity), Function2<u0.r_2, Int, Unit> {
    companion object {
        @JvmField
        val INSTANCE = SkipUnchangedLambda(2)
    }

    override fun invoke(composer: u0.r_2, changed: Int) {
        if (!composer.Q(changed and 1, (changed and 3) != 2)) {
            composer.T()
        }
    }
}
