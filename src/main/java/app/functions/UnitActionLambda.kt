/*
 * Its only effect is casting the argument, to o1.g0_2? for index 0 and to e2.b1_2? otherwise; null
 * passes, while a non-null value of another type throws ClassCastException.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class UnitActionLambda(arity: Int, val index: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {

    companion object {
        @JvmField
        val FIRST_INSTANCE = UnitActionLambda(1, 0)

        @JvmField
        val SECOND_INSTANCE = UnitActionLambda(1, 1)
    }

    override fun invoke(p0: Any?) {
        when (index) {
            0 -> {
                val event = p0 as o1.g0_2?
            }

            else -> {
                val placementScope = p0 as e2.b1_2?
            }
        }
    }
}
