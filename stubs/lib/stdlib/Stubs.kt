// Stands for kotlin.Result.exceptionOrNull, kotlin.Unit, kotlin.NoWhenBranchMatchedException and kotlin.Pair.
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

object UnitValue {
    val INSTANCE: Unit = Unit
}

typealias UnreachableBranchException = NoWhenBranchMatchedException

typealias ValuePair = Pair<Any?, Any?>
