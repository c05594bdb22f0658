// Stands for kotlin.jvm.internal.Intrinsics.checkNotNull as outlined helpers call it (Assert.c).
package d2

object Assert {
    @JvmStatic
    fun c(value: Any?) {
        checkNotNull(value)
    }
}

/** InlineClassHelper's throwIllegalStateException (a.b). */
object a {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
