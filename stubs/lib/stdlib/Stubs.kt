// Stands for kotlin.Result.exceptionOrNull.
package stdlib

import results.ResultSupport

object ResultValue {
    /** The failure held by a raw result value (as kotlin.Result stores it), or null. */
    fun exceptionOrNull(value: Any?): Throwable? =
        try {
            ResultSupport.throwOnFailure(value)
            null
        } catch (e: Throwable) {
            e
        }
}
