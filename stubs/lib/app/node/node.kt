// Stand-ins for androidx.compose.ui.node under invented names: a ContentDrawScope as a Density with its canvas size and
// layout direction, and currentValueOf (NodeUtils) reading a composition local from a node.
package app.node

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ContentDrawScope(
    override val density: Float,
    override val fontScale: Float,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val canvasScope: CanvasScope,
) : Density {
    class CanvasScope(private val size: Size) {
        fun size(): Size = size
    }
}

object NodeUtils {
    @JvmStatic
    fun currentValueOf(node: app.foundation.LocalConsumerNode, local: Any?): Any? = node.values[local]
}
