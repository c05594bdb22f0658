// Stands for the androidx.compose.ui.text pieces that MultiParagraphIntrinsics (androidx.lifecycle.SharedHolder) uses:
// ParagraphIntrinsics (a = minIntrinsicWidth, b = hasStaleResolvedFonts, c = maxIntrinsicWidth), ParagraphIntrinsicInfo,
// its two width lazies (IntrinsicWidthLambda: kind 0 the widest minimum, else the widest maximum), AnnotatedString
// (TextRange) with AnnotatedString.Range (Range), the range helpers (TextRanges, RangeComparator: by start),
// TextStyle (StyleSpec) and ParagraphStyle (ParagraphFormat).
@file:Suppress("UNCHECKED_CAST")

package text

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import kotlin.math.max
import kotlin.math.min

typealias ParagraphFormat = ParagraphStyle

interface ParagraphIntrinsics {
    fun a(): Float

    fun b(): Boolean

    fun c(): Float
}

class ParagraphIntrinsicInfo(@JvmField val intrinsics: ParagraphIntrinsics, val startIndex: Int, val endIndex: Int)

class IntrinsicWidthLambda(val owner: Any, val kind: Int) : () -> Float {
    override fun invoke(): Float {
        val infos = (owner as androidx.lifecycle.SharedHolder).h as List<ParagraphIntrinsicInfo>
        return infos.maxOfOrNull { if (kind == 0) it.intrinsics.a() else it.intrinsics.c() } ?: 0f
    }
}

/** An item over [start, end) of a text. */
class Range(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?) {
    companion object {
        /** Range.copy(item = ...) in R8's default-mask form: mask bits 2 and 4 keep the range's own start and end. */
        @JvmStatic
        fun copyWithItem(range: Range, item: Any?, position: Int, mask: Int): Range =
            Range(if (mask and 2 != 0) range.start else position, if (mask and 4 != 0) range.end else position, item)
    }
}

class RangeComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Range).start, (b as Range).start)
}

/** A text with its span styles and paragraph styles (lists of [Range]), null when it has none. */
class TextRange(val text: String, val spanStyles: List<*>?, val paragraphStyles: List<*>? = null)

class StyleSpec(val spanStyle: SpanStyle, val paragraphStyle: ParagraphFormat) {
    fun toTextStyle(): TextStyle = TextStyle().merge(spanStyle).merge(paragraphStyle)
}

object TextRanges {
    @JvmField
    val EMPTY: TextRange = TextRange("", null)

    /** The span styles of [text] that meet [start, end) and pass [filter], moved to the paragraph's offsets. */
    @JvmStatic
    fun stylesInRange(text: TextRange, start: Int, end: Int, filter: (Any?) -> Boolean): List<*>? {
        if (start == end) return null
        val styles = text.spanStyles ?: return null
        return styles.filter { filter(it) && intersects(start, end, (it as Range).start, it.end) }.map {
            val range = it as Range
            Range(range.start.coerceIn(start, end) - start, range.end.coerceIn(start, end) - start, range.item)
        }
    }

    /** Whether two ranges overlap, or one holds the other (an empty range included). */
    @JvmStatic
    fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        max(lStart, rStart) < min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        baseStart <= targetStart && targetEnd <= baseEnd &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}

// Also the runtime trace helpers: the source-information walk (TextLayoutUtils.collectTrace: no frames without
// source information) and listOf.
object TextLayoutUtils {
    @JvmStatic
    fun collectTrace(reader: runtime.SlotReader, anchor: Any?, group: Int, parent: Any?): List<Any?> = emptyList()

    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)
}
