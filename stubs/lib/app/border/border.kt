// Stand-ins for androidx.compose.foundation's BorderModifierNode under invented names: the node (width, brush, shape,
// its cache), BorderCache (path, image, canvas, draw scope), the solid brush and shape it uses, the three draw blocks
// (cached image, rounded rect, rect), ScrollState's value/max/accumulator (ScrollValueState) and a clickable's tap
// (TapNode).
package app.border

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.LayoutDirection
import app.drawing.BitmapDrawScope
import app.drawing.CanvasScope
import app.drawing.StrokeStyle
import app.graphics.GraphicsPath
import app.graphics.ImageBitmapHolder
import app.graphics.Outline
import app.graphics.RectOutline
import app.graphics.TintFilter
import kotlin.jvm.internal.Ref

/** SolidColor: an ARGB colour. */
class BorderBrush(@JvmField val color: Long)

/** Shape.createOutline(size, layoutDirection, density). */
fun interface BorderShape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Any?): Outline
}

class BorderNode(@JvmField var width: Float, @JvmField var brush: BorderBrush?, @JvmField var shape: BorderShape) {
    @JvmField
    var cache: BorderCache? = null

    constructor(width: Float, brush: BorderBrush?) : this(width, brush, BorderShape { size, _, _ ->
        RectOutline(Rect(0f, 0f, Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))
    })
}

class BorderCache {
    @JvmField
    var path: GraphicsPath? = null

    @JvmField
    var image: ImageBitmapHolder? = null

    @JvmField
    var canvas: Canvas? = null

    @JvmField
    var drawScope: BitmapDrawScope? = null
}

/** Draws the content, then the cached border image at the outline's bounds. */
class CachedImageDraw(
    @JvmField val bounds: Rect,
    @JvmField val imageRef: Ref.ObjectRef<ImageBitmapHolder?>,
    @JvmField val imageSize: Long,
    @JvmField val filter: TintFilter?,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val drawScope = scope as CanvasScope
        drawScope.drawContent()
        val canvas = drawScope.params.canvas ?: return Unit
        val image = imageRef.element ?: return Unit
        canvas.save()
        canvas.translate(bounds.left, bounds.top)
        canvas.drawImage(image.bitmap.asImageBitmap(), androidx.compose.ui.geometry.Offset.Zero, Paint().apply { colorFilter = filter?.real })
        canvas.restore()
        return Unit
    }
}

/** Draws the content, then a rounded rect (filled, or stroked inset by half the stroke). */
class RoundedBorderDraw(
    @JvmField val fillArea: Boolean,
    @JvmField val brush: BorderBrush?,
    @JvmField val cornerRadius: Long,
    @JvmField val halfStroke: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val topLeft: Long,
    @JvmField val borderSize: Long,
    @JvmField val stroke: StrokeStyle,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val drawScope = scope as CanvasScope
        drawScope.drawContent()
        val canvas = drawScope.params.canvas ?: return Unit
        val rx = Float.fromBits((cornerRadius shr 32).toInt())
        val ry = Float.fromBits(cornerRadius.toInt())
        val color = brush?.color ?: 0xFF000000L
        if (fillArea) {
            val size = drawScope.size()
            canvas.drawRoundRect(0f, 0f, Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()), rx, ry,
                CanvasScope.paintFor(color, null, BlendMode.SrcOver))
        } else {
            val x = Float.fromBits((topLeft shr 32).toInt())
            val y = Float.fromBits(topLeft.toInt())
            canvas.drawRoundRect(x, y, x + Float.fromBits((borderSize shr 32).toInt()), y + Float.fromBits(borderSize.toInt()),
                maxOf(0f, rx - halfStroke), maxOf(0f, ry - halfStroke), CanvasScope.paintFor(color, stroke, BlendMode.SrcOver))
        }
        return Unit
    }
}

/** Draws the content, then a rect at offset with size in the style (fill or stroke). */
class RectBorderDraw(@JvmField val brush: BorderBrush?, @JvmField val offset: Long, @JvmField val size: Long, @JvmField val style: Any) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val drawScope = scope as CanvasScope
        drawScope.drawContent()
        val canvas = drawScope.params.canvas ?: return Unit
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        canvas.drawRect(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()),
            CanvasScope.paintFor(brush?.color ?: 0xFF000000L, style, BlendMode.SrcOver))
        return Unit
    }
}

class ScrollValueState(
    @JvmField val valueState: MutableIntState = mutableIntStateOf(0),
    @JvmField val maxState: MutableIntState = mutableIntStateOf(Int.MAX_VALUE),
) {
    @JvmField
    var accumulator: Float = 0f
}

class TapNode(@JvmField var enabled: Boolean, @JvmField var onTap: () -> Unit)
