// Stand-ins for androidx.compose.ui.graphics: SolidColor (o1.k0_2), Color.Black (o1.r_2.b), TransformOrigin and its
// packing (o1.l0_2, o1.f0_2.h); Paint() (o1.f0_2.g, a PaintHandle), Canvas.drawLine (CanvasHandle.b) and Brush.applyTo (k0_2.a).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin


/** SolidColor(color), the color packed. */
class k0_2(color: Long) {
    @JvmField
    val real: SolidColor = SolidColor(Color(color.toULong()))

    /** Brush.applyTo(size, paint, alpha), the size packed. */
    fun a(alpha: Float, size: Long, paint: PaintHandle) =
        real.applyTo(androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), paint.real, alpha)
}

/** Color, packed (a); its companion's Color.Black, packed (b). */
class r_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()
    }
}

object f0_2 {
    /** Paint(). */
    @JvmStatic
    fun g(): PaintHandle = PaintHandle(androidx.compose.ui.graphics.Paint())

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed: the two floats' bits, x in the high word. */
    @JvmStatic
    fun h(pivotFractionX: Float, pivotFractionY: Float): Long =
        (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** A TransformOrigin, packed (a). */
class l0_2(@JvmField val a: Long) {
    /** The real TransformOrigin. */
    val real: TransformOrigin
        get() = TransformOrigin(Float.fromBits((a ushr 32).toInt()), Float.fromBits(a.toInt()))
}

/** String.valueOf(long), as an outlined StringBuilder helper calls it. */
object LongFormatter {
    @JvmStatic
    fun i(value: Long): String = value.toString()
}

/**
 * GraphicsLayerScope: shape (j), clip (e), size packed (o), scaleX (g), scaleY (h) and transformOrigin packed (n), handed
 * on to the real scope.
 */
class g0_2(@JvmField val real: androidx.compose.ui.graphics.GraphicsLayerScope) {
    fun j(shape: androidx.compose.ui.graphics.Shape) {
        real.shape = shape
    }

    fun e(clip: Boolean) {
        real.clip = clip
    }

    val o: Long
        get() = (real.size.width.toRawBits().toLong() shl 32) or (real.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun g(scaleX: Float) {
        real.scaleX = scaleX
    }

    fun h(scaleY: Float) {
        real.scaleY = scaleY
    }

    fun n(transformOrigin: Long) {
        real.transformOrigin = l0_2(transformOrigin).real
    }
}

/** Path: the real path (real), translate by a packed Offset (f). */
class i_2(@JvmField val real: androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()) {
    fun f(offset: Long) =
        real.translate(androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
}

/** Brush. */
typealias n_2 = androidx.compose.ui.graphics.Brush

/** Outline.Generic: its path (e). */
class a0_2(@JvmField val e: i_2)

/** Canvas. */
typealias p_2 = androidx.compose.ui.graphics.Canvas

/**
 * A Paint by the shrunk members CanvasDrawScope's stroke paint uses: a the framework paint, l(style), d / f(filter)
 * colorFilter, b / d(mode) blendMode, k(width) strokeWidth, a() / i(cap) strokeCap, b() / j(join) strokeJoin, g(quality)
 * filterQuality (the enums by their values).
 */
class PaintHandle(@JvmField val real: androidx.compose.ui.graphics.Paint) {
    @JvmField
    val a: android.graphics.Paint = real.asFrameworkPaint()

    fun l(style: Int) {
        real.style = androidx.compose.ui.graphics.PaintingStyle(style)
    }

    val d: androidx.compose.ui.graphics.ColorFilter? get() = real.colorFilter

    fun f(filter: androidx.compose.ui.graphics.ColorFilter?) {
        real.colorFilter = filter
    }

    val b: Int get() = real.blendMode.value

    fun d(mode: Int) {
        real.blendMode = androidx.compose.ui.graphics.BlendMode(mode)
    }

    fun k(width: Float) {
        real.strokeWidth = width
    }

    fun a(): Int = real.strokeCap.value

    fun i(cap: Int) {
        real.strokeCap = androidx.compose.ui.graphics.StrokeCap(cap)
    }

    fun b(): Int = real.strokeJoin.value

    fun j(join: Int) {
        real.strokeJoin = androidx.compose.ui.graphics.StrokeJoin(join)
    }

    fun g(quality: Int) {
        real.filterQuality = androidx.compose.ui.graphics.FilterQuality(quality)
    }
}

/** A Canvas: b(p1, p2, paint) is drawLine between two packed Offsets. */
class CanvasHandle(@JvmField val real: androidx.compose.ui.graphics.Canvas) {
    fun b(p1: Long, p2: Long, paint: PaintHandle) = real.drawLine(offset(p1), offset(p2), paint.real)

    private fun offset(packed: Long) = androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
