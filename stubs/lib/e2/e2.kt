// Stand-ins for androidx.compose.ui.layout: Placeable.PlacementScope (b1_2) with its place calls (m place, j placeRelative,
// h placeRelativeWithLayer, i place at a packed IntOffset), Placeable (c1_2) and Layout(modifier, content) (m1_2.b).
package e2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** Placeable. */
class c1_2(@JvmField val real: Placeable)

/** Placeable.PlacementScope. */
class b1_2(@JvmField val real: Placeable.PlacementScope) {
    companion object {
        /** place(placeable, x, y). */
        @JvmStatic
        fun m(scope: b1_2, placeable: c1_2, x: Int, y: Int) = with(scope.real) { placeable.real.place(x, y) }

        /** placeRelative(placeable, x, y). */
        @JvmStatic
        fun j(scope: b1_2, placeable: c1_2, x: Int, y: Int) = with(scope.real) { placeable.real.placeRelative(x, y) }

        /** placeRelativeWithLayer(placeable, x, y). */
        @JvmStatic
        fun h(scope: b1_2, placeable: c1_2, x: Int, y: Int) = with(scope.real) { placeable.real.placeRelativeWithLayer(x, y) }

        /** place(placeable, offset), the IntOffset packed (x in the high word). */
        @JvmStatic
        fun i(scope: b1_2, placeable: c1_2, offset: Long) =
            with(scope.real) { placeable.real.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
    }
}

object m1_2 {
    /**
     * Layout(content, modifier) whose children are measured with the incoming constraints and placed at (0, 0), the
     * layout as large as its largest child; bit 0 of [defaults] leaves the modifier out. [content] is lowered
     * (composer, changed).
     */
    @JvmStatic
    fun b(modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        u0.runComposable(composer, changed) {
            Layout(
                content = { u0.asFunction<(Any?, Any?) -> Any?>(content).invoke(u0.r_2.of(currentComposer), 0) },
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            ) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
                    placeables.forEach { it.place(0, 0) }
                }
            }
        }
}

// Stand-ins for androidx.compose.ui.layout: SubcomposeMeasureScope (e2.r1_2, wrapping the real one; T = subcompose) and
// the measure policy a BoxWithConstraints hands its measurables to (e2.p0_2).


class r1_2(@JvmField val real: SubcomposeMeasureScope) : SubcomposeMeasureScope by real {
    /** subcompose(slotId, content). */
    fun T(slotId: Any?, content: Any?): List<androidx.compose.ui.layout.Measurable> =
        real.subcompose(slotId, u0.asFunction(content))
}

/** A measure policy over subcomposed measurables: measure(scope, measurables, constraints). */
fun interface p0_2 {
    fun a(scope: r1_2, measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Long): Any?
}

// Also SubcomposeLayout's NodeState (d0_2: its active state g).
class d0_2(@JvmField val g: androidx.compose.runtime.MutableState<Boolean>)


// Also SubcomposeLayoutState (q1_2) and its PrecomposedSlotHandle (o1_2: placeablesCount b(), getSize c(index) packed
// width high, height low).
typealias q1_2 = androidx.compose.ui.layout.SubcomposeLayoutState

class o1_2(@JvmField val real: androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle) {
    fun b(): Int = real.placeablesCount

    fun c(index: Int): Long = real.getSize(index).packedValue
}
