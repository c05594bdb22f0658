// Stands for androidx.compose.ui.text: TextRange.max (l0_2.e), TextStyle (m0_2) as the lowered code reads it (its span
// style a with fontWeight c, fontStyle d, fontSynthesis e and fontFamily f) and resolveDefaults (d0_2.h); TextLayoutResult (j0_2, its
// MultiParagraph b with getLineForOffset d).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r2

import androidx.compose.ui.semantics.selectableGroup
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

/** AnnotatedString: the real one (real) and its text (e). */
class g_2(@JvmField val real: androidx.compose.ui.text.AnnotatedString) {
    val e: String get() = real.text
}

/** A merged semantics block of material3 (x_2): kind 24 marks a selectable group. */
class x_2(@JvmField val kind: Int) : m7.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).selectableGroup()
        return Unit
    }
}
/** A hash key: any value, hashed by its own hashCode. */
typealias Key = Any
/** AnnotatedString.Range: item (a_2), start (b), end (c). */
class e_2(@JvmField val a_2: Any?, @JvmField val b: Int, @JvmField val c: Int)

/** SpanStyle: c merges another style over this one; the fields c, d, e, f are those of Span. */
class e0_2(@JvmField val real: androidx.compose.ui.text.SpanStyle) {
    @JvmField val c: androidx.compose.ui.text.font.FontWeight? = real.fontWeight
    @JvmField val d: Packed? = real.fontStyle?.let { Packed(it.value) }
    @JvmField val e: Packed? = real.fontSynthesis?.let { Packed(v2.synthesisFlags(it)) }
    @JvmField val f: androidx.compose.ui.text.font.FontFamily? = real.fontFamily

    fun c(other: e0_2?): e0_2 = if (other == null) this else e0_2(real.merge(other.real))
}

/** LinkAnnotation: its TextLinkStyles (a()): style a, focused b, hovered c, pressed d. */
class m_2(@JvmField val styles: Styles?) {
    fun a(): Styles? = styles

    class Styles(@JvmField val a: e0_2?, @JvmField val b: e0_2?, @JvmField val c: e0_2?, @JvmField val d: e0_2?)
}

/** TextLayoutResult's layoutInput (a_2): its text (a_2). */
class LayoutInput(@JvmField val a_2: androidx.compose.ui.text.AnnotatedString)

/** TextLayoutResult.layoutInput. */
val j0_2.a_2: LayoutInput
    get() = LayoutInput(real.layoutInput.text)

/** TextLayoutResult.getPathForRange(start, end). */
fun j0_2.h(start: Int, end: Int): o1.i_2 = o1.i_2(real.getPathForRange(start, end))

/** A bounding box: left (a_2), top (b). */
class Box(@JvmField val a_2: Float, @JvmField val b: Float)

/** TextLayoutResult.getBoundingBox(offset), as `result.b(offset)` reads it. */
operator fun j0_2.Paragraphs.invoke(offset: Int): Box = real.getBoundingBox(offset).let { Box(it.left, it.top) }

/** TextRange(packed) (l0_2(...)): the real TextRange of a packed start (high word) and end (low word). */
operator fun l0_2.invoke(packed: Long): androidx.compose.ui.text.TextRange =
    androidx.compose.ui.text.TextRange((packed shr 32).toInt(), packed.toInt())

/** TextRange's packed value (a). */
val androidx.compose.ui.text.TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** TextRange.equals-impl0 of two packed values (l0_2.b). */
fun l0_2.b(first: Long, second: Long): Boolean = first == second

/** TextRange(start, end)'s packed value (d0_2.b). */
fun d0_2.b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
