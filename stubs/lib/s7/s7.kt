// Stand-in for kotlin.text.StringsKt (s7.j_2): trim (n0).
package s7

object j_2 {
    /** CharSequence.trim(). */
    @JvmStatic
    fun n0(text: CharSequence): CharSequence = text.trim()
}
