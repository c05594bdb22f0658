// Stand-ins for androidx.compose.ui.graphics under invented names: SolidColor (SolidBrush, the real class) and
// Color.Black (LongFormatter.defaultColor).
package app.graphics

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias SolidBrush = SolidColor

object LongFormatter {
    val defaultColor: Color = Color.Black
}

// LambdaDispatcher's border kind: Canvas.nativeCanvas (CanvasBridge), Color.copy(alpha) and Color.Black as ARGB longs
// (ColorUtils), a compose Path with addRect/addRoundRect/op (GraphicsPath, PathFactory), an ImageBitmap and its config
// (ImageBitmapHolder, ImageConfig), Outline.Generic/Rounded/Rectangle with ImageBitmap() and Canvas(image) (Outline),
// and ColorFilter.tint (TintFilter).
object CanvasBridge {
    @JvmStatic
    fun toNative(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas =
        canvas.nativeCanvas
}

object ColorUtils {
    @JvmField
    val baseColor: Long = 0xFF000000L

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long =
        androidx.compose.ui.graphics.Color(color).copy(alpha = alpha).toArgb().toLong() and 0xFFFFFFFFL
}

class GraphicsPath(@JvmField val real: androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()) {
    fun reset() = real.reset()

    fun bounds(): androidx.compose.ui.geometry.Rect = real.getBounds()

    /** Path.op(a, b, operation); operation 0 is Difference. */
    fun combine(a: GraphicsPath, b: GraphicsPath, operation: Int): Boolean = real.op(
        a.real, b.real,
        when (operation) {
            0 -> androidx.compose.ui.graphics.PathOperation.Difference
            1 -> androidx.compose.ui.graphics.PathOperation.Intersect
            2 -> androidx.compose.ui.graphics.PathOperation.Union
            3 -> androidx.compose.ui.graphics.PathOperation.Xor
            else -> androidx.compose.ui.graphics.PathOperation.ReverseDifference
        }
    )

    companion object {
        @JvmStatic
        fun addRect(path: GraphicsPath, rect: androidx.compose.ui.geometry.Rect) = path.real.addRect(rect)

        @JvmStatic
        fun addRoundRect(path: GraphicsPath, bounds: app.geometry.RoundedBounds) = path.real.addRoundRect(bounds.toRoundRect())
    }
}

object PathFactory {
    @JvmStatic
    fun create(): GraphicsPath = GraphicsPath()
}

class ImageBitmapHolder(@JvmField val bitmap: android.graphics.Bitmap) {
    /** ImageBitmapConfig: 0 Argb8888, 1 Alpha8. */
    fun config(): Int = if (bitmap.config == android.graphics.Bitmap.Config.ALPHA_8) 1 else 0
}

class ImageConfig(@JvmField val value: Int)

abstract class Outline {
    companion object {
        /** ImageBitmap(width, height, config). */
        @JvmStatic
        fun createImage(width: Int, height: Int, config: Int): ImageBitmapHolder = ImageBitmapHolder(
            android.graphics.Bitmap.createBitmap(
                maxOf(1, width), maxOf(1, height),
                if (config == 1) android.graphics.Bitmap.Config.ALPHA_8 else android.graphics.Bitmap.Config.ARGB_8888
            )
        )

        /** Canvas(image). */
        @JvmStatic
        fun canvasFor(image: ImageBitmapHolder): androidx.compose.ui.graphics.Canvas =
            androidx.compose.ui.graphics.Canvas(image.bitmap.asImageBitmap())
    }
}

class PathOutline(@JvmField val path: GraphicsPath) : Outline()

class RoundedOutline(@JvmField val roundRect: app.geometry.RoundedBounds) : Outline()

class RectOutline(@JvmField val rect: androidx.compose.ui.geometry.Rect) : Outline()

/** ColorFilter.tint(color, blendMode); blend mode 5 is SrcIn. */
class TintFilter(@JvmField val blendMode: Int, @JvmField val color: Long) {
    @JvmField
    val real: androidx.compose.ui.graphics.ColorFilter = androidx.compose.ui.graphics.ColorFilter.tint(
        androidx.compose.ui.graphics.Color(color),
        if (blendMode == 5) androidx.compose.ui.graphics.BlendMode.SrcIn else androidx.compose.ui.graphics.BlendMode.SrcOver
    )
}
