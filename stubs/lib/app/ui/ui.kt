// Stand-ins for androidx.compose.ui under invented names: SemanticsPropertyReceiver (PropertyReceiver, the real one) and
// a DrawScope's DrawTransform (translate, scale about a packed pivot) on a canvas.
package app.ui

import androidx.compose.ui.graphics.Canvas

typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DrawTransform(private val canvas: () -> Canvas?) {
    fun translate(dx: Float, dy: Float) {
        canvas()?.translate(dx, dy)
    }

    /** scale(sx, sy, pivot): the pivot packed as x and y Float bits. */
    fun scale(sx: Float, sy: Float, pivot: Long) {
        val c = canvas() ?: return
        val px = Float.fromBits((pivot shr 32).toInt())
        val py = Float.fromBits(pivot.toInt())
        c.translate(px, py)
        c.scale(sx, sy)
        c.translate(-px, -py)
    }
}
