// Stands for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED (the real marker).
package f7

object a {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
