// Stand-ins for androidx.compose.ui.node under invented names: TraversableNode and currentValueOf (NodeFactory) reading a
// composition local from a node that holds its locals.
package app.nodes

interface TraversableNode {
    val traverseKey: Any?
}

/** A node with the composition locals it sees. */
interface LocalsNode {
    val locals: Map<Any?, Any?>
}

object NodeFactory {
    @JvmStatic
    fun currentValueOf(node: Any?, local: Any?): Any? = (node as? LocalsNode)?.locals?.get(local)
}
