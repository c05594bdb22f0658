// Stands for androidx.compose.ui.text: TextRange.max (l0_2.e), TextStyle (m0_2) and TextLayoutResult (j0_2, its
// MultiParagraph b with getLineForOffset d).
package r2

import androidx.compose.ui.text.TextRange

object l0_2 {
    @JvmStatic
    fun e(range: TextRange): Int = range.max
}

typealias m0_2 = androidx.compose.ui.text.TextStyle

/** TextLayoutResult: its MultiParagraph (b). */
class j0_2(@JvmField val real: androidx.compose.ui.text.TextLayoutResult) {
    @JvmField
    val b: Paragraphs = Paragraphs(real.multiParagraph)

    /** MultiParagraph: getLineForOffset (d). */
    class Paragraphs(@JvmField val real: androidx.compose.ui.text.MultiParagraph) {
        fun d(offset: Int): Int = real.getLineForOffset(offset)
    }
}
