// Stands for ru.noties.jlatexmath.JLatexMathDrawable (b_2) with its TeXIcon (a) whose foreground (d) is set before
// drawing; the real drawable draws.
package k9

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import ru.noties.jlatexmath.JLatexMathDrawable

class b_2(@JvmField val real: JLatexMathDrawable) : Drawable() {
    /** The formula's icon: its foreground colour (d), applied when drawn. */
    @JvmField val a: Icon = Icon()

    class Icon {
        @JvmField var d: l9.b_2? = null
    }

    init {
        bounds = Rect(0, 0, real.intrinsicWidth, real.intrinsicHeight)
    }

    override fun onBoundsChange(bounds: Rect) {
        real.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        a.d?.let { real.icon().setForeground(it.real) }
        real.draw(canvas)
    }

    override fun setAlpha(alpha: Int) = real.setAlpha(alpha)

    override fun setColorFilter(colorFilter: ColorFilter?) = real.setColorFilter(colorFilter)

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = real.opacity

    override fun getIntrinsicWidth(): Int = real.intrinsicWidth

    override fun getIntrinsicHeight(): Int = real.intrinsicHeight
}
