// Stands for androidx.compose.ui.text: TextRange.max (l0_2.e), TextStyle (m0_2) as the lowered code reads it (its span
// style a with fontWeight c, fontStyle d, fontSynthesis e and fontFamily f) and resolveDefaults (d0_2.h); TextLayoutResult (j0_2, its
// MultiParagraph b with getLineForOffset d).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r2

import androidx.compose.ui.text.TextRange

object l0_2 {
    @JvmStatic
    fun e(range: TextRange): Int = range.max
}

/** TextStyle. */
typealias m0_2 = androidx.compose.ui.text.TextStyle

/** The span style of a TextStyle, under the shrunk names the lowered code reads. */
class Span(span: androidx.compose.ui.text.SpanStyle) {
    @JvmField val c: androidx.compose.ui.text.font.FontWeight? = span.fontWeight
    @JvmField val d: Packed? = span.fontStyle?.let { Packed(it.value) }
    @JvmField val e: Packed? = span.fontSynthesis?.let { Packed(v2.synthesisFlags(it)) }
    @JvmField val f: androidx.compose.ui.text.font.FontFamily? = span.fontFamily
}

/** A packed inline value (a). */
class Packed(@JvmField val a: Int)

/** TextStyle.spanStyle (a). */
val m0_2.a: Span get() = Span(toSpanStyle())

object d0_2 {
    @JvmStatic
    fun h(style: m0_2, direction: androidx.compose.ui.unit.LayoutDirection): m0_2 =
        androidx.compose.ui.text.resolveDefaults(style, direction)
}

/** TextLayoutResult: its MultiParagraph (b). */
class j0_2(@JvmField val real: androidx.compose.ui.text.TextLayoutResult) {
    @JvmField
    val b: Paragraphs = Paragraphs(real.multiParagraph)

    /** MultiParagraph: getLineForOffset (d). */
    class Paragraphs(@JvmField val real: androidx.compose.ui.text.MultiParagraph) {
        fun d(offset: Int): Int = real.getLineForOffset(offset)
    }
}

/** TextRange(packed) (l0_2(...)): the real TextRange of a packed start (high word) and end (low word). */
operator fun l0_2.invoke(packed: Long): androidx.compose.ui.text.TextRange =
    androidx.compose.ui.text.TextRange((packed shr 32).toInt(), packed.toInt())

/** TextRange's packed value (a). */
val androidx.compose.ui.text.TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** TextRange.equals-impl0 of two packed values (l0_2.b). */
fun l0_2.b(first: Long, second: Long): Boolean = first == second

/** TextRange(start, end)'s packed value (d0_2.b). */
fun d0_2.b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
