// Stands for androidx.compose.ui.text.TextRange.max (l0_2.e).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r2

import androidx.compose.ui.text.TextRange

object l0_2 {
    @JvmStatic
    fun e(range: TextRange): Int = range.max
}

/**
 * TextStyle as the lowered code reads it (m0_2): its span style (a) with fontWeight (c), fontStyle (d, its value a),
 * fontSynthesis (e, its value a) and fontFamily (f); resolveDefaults (d0_2.h).
 */
class m0_2(@JvmField val real: androidx.compose.ui.text.TextStyle) {
    @JvmField
    val a: Span = Span(real.toSpanStyle())

    class Span(span: androidx.compose.ui.text.SpanStyle) {
        @JvmField val c: androidx.compose.ui.text.font.FontWeight? = span.fontWeight
        @JvmField val d: Packed? = span.fontStyle?.let { Packed(it.value) }
        @JvmField val e: Packed? = span.fontSynthesis?.let { Packed(v2.synthesisFlags(it)) }
        @JvmField val f: androidx.compose.ui.text.font.FontFamily? = span.fontFamily
    }

    class Packed(@JvmField val a: Int)

    override fun equals(other: Any?): Boolean = other is m0_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}

object d0_2 {
    @JvmStatic
    fun h(style: m0_2, direction: androidx.compose.ui.unit.LayoutDirection): m0_2 =
        m0_2(androidx.compose.ui.text.resolveDefaults(style.real, direction))
}
