// Stand-ins for io.noties.markwon: MarkwonVisitor.NodeVisitor (f_2: a visits a node; real() is the real visitor),
// a plugin's context (a), MarkwonVisitor's SpannableBuilder holder (j_2: d) and MarkwonConfiguration (c_2: its theme a).
package e6

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.SpannableBuilder
import org.commonmark.node.Node
import org.commonmark.node.Text

interface f_2 {
    fun a(visitor: n5.i_2, node: app.task.t_2)
}

/** The real NodeVisitor: the node is handed on as it is, a commonmark Text as app.task.y_2. */
fun <N : Node> f_2.real(): MarkwonVisitor.NodeVisitor<N> = MarkwonVisitor.NodeVisitor { visitor, node ->
    a(n5.i_2(visitor), if (node is Text) app.task.y_2(node) else node as app.task.t_2)
}

/** A plugin's context, as the node visitors keep it. */
interface a

/** The visitor's SpannableBuilder (d). */
class j_2(@JvmField val d: SpannableBuilder)

/** MarkwonConfiguration: its theme (a). */
class c_2(@JvmField val a: Any?)
