// Stand-in for kotlin's precondition helper under its shrunk name (s.b_2.a): throwIllegalArgumentException.
package s

object b_2 {
    @JvmStatic
    fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}
