// Stands for compose ui-text's android layout helpers: a bidi run of a line (BidiRun) and
// Layout.getLineForOffset(offset, upstream) (LayoutCompat.lineForOffset).
package textlayout

import android.text.Layout

class BidiRun(@JvmField val start: Int, @JvmField val end: Int, @JvmField val isRtl: Boolean)

object LayoutCompat {
    /** The line of [offset]; at a line break, the line before it when [upstream]. */
    @JvmStatic
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) return 0
        if (offset >= layout.text.length) return layout.lineCount - 1
        val line = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (lineStart != offset && lineEnd != offset) return line
        return if (lineStart == offset) {
            if (upstream) line - 1 else line
        } else {
            if (upstream) line else line + 1
        }
    }
}

/** kotlin's listOf(vararg) under an invented name. */
object TextLayoutUtils {
    @JvmStatic
    fun toList(elements: Array<*>): List<Any?> = elements.toList()
}
