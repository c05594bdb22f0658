/*
 * Zero-argument lambda that returns null for every index, so FIRST_INSTANCE and SECOND_INSTANCE
 * give the same result; arity only reaches the Lambda base.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class NullSupplier(arity: Int, val index: Int) : Lambda<Any?>(arity), Function0<Any?> {
    companion object {
        @JvmField
        val FIRST_INSTANCE = NullSupplier(0, 0)

        @JvmField
        val SECOND_INSTANCE = NullSupplier(0, 1)
    }

    @Override
    override fun invoke(): Any? {
        return when (index) {
            0 -> null
            else -> null
        }
    }
}
