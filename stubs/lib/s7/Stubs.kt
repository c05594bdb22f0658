// Stands for kotlin.text: StringsKt.take (j_2.m0), trim (j_2.n0) and Charsets.UTF_8 (a.a).
package s7

import java.nio.charset.Charset

object j_2 {
    @JvmStatic
    fun m0(n: Int, text: String): String = text.take(n)

    /** CharSequence.trim(). */
    @JvmStatic
    fun n0(text: CharSequence): CharSequence = text.trim()

    /** CharSequence.isBlank(). */
    @JvmStatic
    fun c0(text: CharSequence): Boolean = text.isBlank()
}

object a {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
