// Stands for io.noties.markwon.inlineparser.InlineProcessor (h_2): specialCharacter (d), parse (b) and match (a).
package x6

import io.noties.markwon.inlineparser.InlineProcessor
import org.commonmark.node.Node
import java.util.regex.Pattern

abstract class h_2 : InlineProcessor() {
    /** specialCharacter. */
    abstract fun d(): Char

    /** parse. */
    abstract fun b(): app.task.t_2?

    /** match(pattern). */
    fun a(pattern: Pattern): String? = match(pattern)

    override fun specialCharacter(): Char = d()

    override fun parse(): Node? = b() as Node?
}
