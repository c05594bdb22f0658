// Stand-ins for the context-menu popup of androidx.compose.foundation under invented names: what computes the menu's
// bounds from the anchor's coordinates (BoundsCalculator) and a click on a menu item (ClickEvent).
package app.contextmenu

import androidx.compose.ui.geometry.Rect

fun interface BoundsCalculator {
    fun calculateBounds(coordinates: app.layout.LayoutCoordinates): Rect
}

class ClickEvent(@JvmField val position: Long)
