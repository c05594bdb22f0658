// Stand-in for androidx.compose.ui.draw.CacheDrawScope under an invented name (MeasureInput): its density, size and
// layout direction (params) and drawWith, which keeps the draw block as the result.
package app.cache

import androidx.compose.ui.unit.LayoutDirection
import app.draw.DrawResult

class MeasureInput(@JvmField val params: Params, private val densityValue: Float, private val fontScaleValue: Float = 1f) :
    androidx.compose.ui.unit.Density {
    override val density: Float get() = densityValue

    override val fontScale: Float get() = fontScaleValue

    fun density(): Float = densityValue

    @JvmField
    var result: DrawResult? = null

    fun drawWith(block: (Any?) -> Any?): DrawResult = DrawResult(block).also { result = it }

    /** The size (packed float width and height) and layout direction being drawn for. */
    class Params(private val size: Long, private val layoutDirection: LayoutDirection) {
        fun size(): Long = size

        fun getLayoutDirection(): LayoutDirection = layoutDirection
    }
}
