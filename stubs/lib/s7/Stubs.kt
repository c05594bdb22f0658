// Stands for kotlin.text: StringsKt.trim (j_2.n0), isBlank (j_2.c0) and Charsets.UTF_8 (a.a).
package s7

import java.nio.charset.Charset

object j_2 {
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
