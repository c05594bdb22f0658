// Stands for androidx.compose.ui.node.requireLayoutNode as the pointer handler reads it: the node's view configuration.
package layoutnode

fun requireLayoutNode(node: app.holder.PointerInputNode): app.holder.PointerInputNode = node
