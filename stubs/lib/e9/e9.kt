// Stands for org.commonmark.parser.block.AbstractBlockParser (a): addLine (a), closeBlock (d), getBlock (e) and
// tryContinue (h) under their shrunk names, handed on to the real parser interface.
package e9

import org.commonmark.node.Block
import org.commonmark.parser.block.AbstractBlockParser
import org.commonmark.parser.block.BlockContinue
import org.commonmark.parser.block.ParserState

abstract class a : AbstractBlockParser() {
    /** addLine. */
    open fun a(line: CharSequence) = Unit

    /** closeBlock. */
    open fun d() = Unit

    /** getBlock. */
    abstract fun e(): c9.a

    /** tryContinue. */
    abstract fun h(state: z8.g_2): z8.a

    override fun addLine(line: CharSequence) = a(line)

    override fun closeBlock() = d()

    override fun getBlock(): Block = e() as Block

    override fun tryContinue(parserState: ParserState): BlockContinue = h(z8.g_2(parserState)).real()
}
