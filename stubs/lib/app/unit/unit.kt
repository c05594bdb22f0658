// Stand-ins for androidx.compose.ui.unit under invented names: IntSize (packed width and height; equalsPacked) and the
// boxed size a popup is measured to (PixelSize).
package app.unit

class IntSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun equalsPacked(first: Long, second: Long): Boolean = first == second
    }
}

class PixelSize(@JvmField val packedValue: Long)
