// Stands for androidx.compose.foundation.relocation's BringIntoViewResponderNode (ResponderNode: its layout
// coordinates, the scroll node it forwards to, and localRectOf as localBounds).
package relocation

class ResponderNode(@JvmField val scrollNode: scrolling.BringIntoViewNode) {
    @JvmField
    var layoutCoordinates: androidx.compose.ui.layout.LayoutCoordinates? = null

    companion object {
        @JvmStatic
        fun localBounds(node: ResponderNode, child: layout.Coordinates, provider: support.RectProvider): geometry.Rect? {
            val coordinates = child.real
            if (!coordinates.isAttached) return null
            val own = node.layoutCoordinates ?: return null
            val rect = provider.rect()?.real
                ?: androidx.compose.ui.geometry.Rect(0f, 0f, coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
            return geometry.Rect(rect.translate(own.localPositionOf(coordinates, androidx.compose.ui.geometry.Offset.Zero)))
        }
    }
}
