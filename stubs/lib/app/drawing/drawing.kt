// Stand-ins for androidx.compose.ui.graphics.drawscope under invented names: a DrawScope on a compose Canvas
// (CanvasScope: its draw context, size, centre, drawContent and the default-mask drawRect/drawPath), CanvasDrawScope
// (BitmapDrawScope, drawing into a cached image), its DrawParams, Stroke (StrokeStyle) and Fill (FillStyle).
package app.drawing

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.unit.LayoutDirection
import app.border.BorderBrush
import app.graphics.GraphicsPath
import app.ui.DrawTransform

class DrawParams {
    @JvmField
    var density: Any? = null

    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    @JvmField
    var canvas: Canvas? = null

    /** Packed float width and height. */
    @JvmField
    var size: Long = 0L
}

class DrawContext(private val params: DrawParams) {
    @JvmField
    val transform: Any = DrawTransform { params.canvas }

    fun canvas(): Canvas = params.canvas!!

    fun size(): Long = params.size

    fun setSize(size: Long) {
        params.size = size
    }
}

open class CanvasScope(@JvmField val content: () -> Unit = {}) {
    @JvmField
    val params: DrawParams = DrawParams()

    @JvmField
    val context: DrawContext = DrawContext(params)

    fun drawContext(): DrawContext = context

    fun size(): Long = params.size

    fun center(): Long {
        val w = Float.fromBits((params.size shr 32).toInt()) / 2f
        val h = Float.fromBits(params.size.toInt()) / 2f
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** ContentDrawScope.drawContent. */
    fun drawContent() = content()

    companion object {
        /** The paint for a brush (an ARGB colour), a style (StrokeStyle or fill) and a blend mode. */
        @JvmStatic
        fun paintFor(color: Long, style: Any?, blendMode: BlendMode): Paint = Paint().apply {
            this.color = Color(color)
            this.blendMode = blendMode
            if (style is StrokeStyle) {
                this.style = PaintingStyle.Stroke
                strokeWidth = style.width
                strokeMiterLimit = style.miter
            }
        }

        /** drawRect(color, size = size, blendMode = Clear) from the origin. */
        @JvmStatic
        fun drawRectDefault(alpha: Float, mask: Int, color: Long, size: Long, scope: CanvasScope) {
            val canvas = scope.params.canvas ?: return
            canvas.drawRect(0f, 0f, Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()), paintFor(color, null, BlendMode.Clear))
        }

        /** drawPath(path, brush, style); without a blend mode of its own (mask bit 32 clear) it clears. */
        @JvmStatic
        fun drawPathDefault(scope: CanvasScope, path: GraphicsPath, brush: BorderBrush?, alpha: Float, style: StrokeStyle?, mask: Int) {
            val canvas = scope.params.canvas ?: return
            val blend = if (mask and 32 == 0) BlendMode.Clear else BlendMode.SrcOver
            canvas.drawPath(path.real, paintFor(brush?.color ?: 0xFF000000L, style, blend))
        }
    }
}

class BitmapDrawScope : CanvasScope()

class StrokeStyle(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val mask: Int)

class FillStyle private constructor() {
    companion object {
        @JvmField
        val instance: FillStyle = FillStyle()
    }
}
