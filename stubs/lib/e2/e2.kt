// Stand-ins for androidx.compose.ui.layout: SubcomposeMeasureScope (e2.r1_2, wrapping the real one; T = subcompose) and
// the measure policy a BoxWithConstraints hands its measurables to (e2.p0_2).
package e2

import androidx.compose.ui.layout.SubcomposeMeasureScope

class r1_2(@JvmField val real: SubcomposeMeasureScope) : SubcomposeMeasureScope by real {
    /** subcompose(slotId, content). */
    fun T(slotId: Any?, content: Any?): List<androidx.compose.ui.layout.Measurable> =
        real.subcompose(slotId, u0.asFunction(content))
}

/** A measure policy over subcomposed measurables: measure(scope, measurables, constraints). */
fun interface p0_2 {
    fun a(scope: r1_2, measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Long): Any?
}
