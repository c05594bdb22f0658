// Stand-in for androidx.compose.foundation.internal's throwIllegalArgumentException (a.a).
package u

object a {
    @JvmStatic
    fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}
