// Stand-ins for the context-menu popup of androidx.compose.foundation under invented names: what computes the menu's
// bounds from the anchor's coordinates (BoundsCalculator) and a click on a menu item (ClickEvent).
package app.contextmenu

import androidx.compose.ui.geometry.Rect

fun interface BoundsCalculator {
    fun calculateBounds(coordinates: app.layout.LayoutCoordinates): Rect
}

class ClickEvent(@JvmField val position: Long)

/** The text context-menu data node: its builder and the composition locals it reads. */
class TextContextHolder(
    @JvmField val builder: (app.menu.DrawEvent, Any?) -> Any?,
    override val locals: Map<Any?, Any?> = emptyMap(),
) : app.nodes.LocalsNode

/** TextContextMenuDataNode as a traversable node: the provider it carries. */
class TextContextNode(@JvmField val provider: Any?) : app.nodes.TraversableNode {
    override val traverseKey: Any? get() = TextContextNode::class
}
