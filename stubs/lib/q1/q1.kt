// Stands for androidx.compose.ui.graphics.drawscope.DrawScope.drawPath (d_2.p).
package q1

object d_2 {
    /** drawPath(path, brush, alpha, style); a set bit 2 of [defaults] (alpha) draws opaque, bit 3 (style) fills. */
    @JvmStatic
    fun p(scope: g2.l0_2, path: o1.i_2, brush: androidx.compose.ui.graphics.Brush, alpha: Float, style: Any?, defaults: Int) =
        scope.real.drawPath(
            path.real,
            brush,
            if (defaults and 4 != 0) 1f else alpha,
            if (defaults and 8 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style as androidx.compose.ui.graphics.drawscope.DrawStyle,
        )
}
