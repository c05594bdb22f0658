// Stand-ins for commonmark's block-parser state: ParserState (g_2: line a_2, index b, next non-space index e, indent g)
// and BlockContinueImpl (a: new index, new column, finalize; a(index) = BlockContinue.atIndex), handed on to the real
// BlockContinue.
package z8

import org.commonmark.parser.block.BlockContinue
import org.commonmark.parser.block.ParserState

class g_2(@JvmField val real: ParserState) {
    @JvmField val a_2: CharSequence = real.line
    @JvmField val b: Int = real.index
    @JvmField val e: Int = real.nextNonSpaceIndex
    @JvmField val g: Int = real.indent
}

class a(@JvmField val newIndex: Int, @JvmField val newColumn: Int, @JvmField val finalize: Boolean) {
    /** The real BlockContinue. */
    fun real(): BlockContinue = when {
        finalize -> BlockContinue.finished()
        newIndex >= 0 -> BlockContinue.atIndex(newIndex)
        newColumn >= 0 -> BlockContinue.atColumn(newColumn)
        else -> BlockContinue.none()
    }

    companion object {
        /** BlockContinue.atIndex. */
        @JvmStatic
        fun a(index: Int): a = a(index, -1, false)
    }
}
