// Stand-in for androidx.compose.ui.layout's Modifier.layout under a shrunk name (a.b): the lowered measure block gets
// the scope, the measurable and the constraints (boxed).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun b(modifier: Modifier, measure: m7.f_2<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout { measurable, constraints -> measure(this, measurable, constraints) as MeasureResult }

    /** Modifier.layoutId(id). */
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    /** Modifier.onSizeChanged(onSizeChanged), the size boxed. */
    @JvmStatic
    fun e(modifier: Modifier, onSizeChanged: (Any?) -> Unit): Modifier = modifier.onSizeChanged { onSizeChanged(it) }
}
