// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (f8.o_2): its nodes (b) and the path commands under
// their shrunk names.
// Stands for okhttp3.HttpUrl (r_2) and okhttp3.Response (y_2), the real classes.

package f8

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class o_2(kind: Int) {
    private val real = PathBuilder()

    /** The path's nodes. */
    @JvmField
    val b: List<PathNode> = real.nodes

    /** close(). */
    fun e() {
        real.close()
    }

    /** curveTo. */
    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        real.curveTo(x1, y1, x2, y2, x3, y3)
    }

    /** curveToRelative. */
    fun g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    /** lineTo. */
    fun j(x: Float, y: Float) {
        real.lineTo(x, y)
    }

    /** lineToRelative. */
    fun k(dx: Float, dy: Float) {
        real.lineToRelative(dx, dy)
    }

    /** moveTo. */
    fun l(x: Float, y: Float) {
        real.moveTo(x, y)
    }

    /** reflectiveCurveToRelative. */
    fun n(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    }

    /** horizontalLineToRelative. */
    fun i(dx: Float) {
        real.horizontalLineToRelative(dx)
    }

    /** verticalLineToRelative. */
    fun q(dy: Float) {
        real.verticalLineToRelative(dy)
    }
}

typealias r_2 = okhttp3.HttpUrl
typealias y_2 = okhttp3.Response
