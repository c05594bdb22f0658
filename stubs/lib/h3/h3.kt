@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for a tooltip of androidx.compose.material3 under its shrunk name (h3.v_2): show() makes it visible.
package h3

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.IntSize

class v_2 {
    @JvmField
    var visible: Boolean = false

    fun show() {
        visible = true
    }
}

// Stand-ins for androidx.compose.ui.window's Popup internals: PopupLayout (x_2), the popup semantics block (c_2.i), the
// content's onSizeChanged callback (j_2) and SimpleStack's measure policy (e_2.c).

internal typealias x_2 = androidx.compose.ui.window.PopupLayout

object c_2 {
    @JvmField
    val i: (Any?) -> Unit = { (it as SemanticsPropertyReceiver).popup() }
}

/** Kind 1: the popup content's new size: stored on the popup, which then updates its position. */
internal class j_2(@JvmField val popup: x_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        popup.popupContentSize = size as IntSize
        popup.updatePosition()
    }
}

object e_2 {
    /** Children measured with the incoming constraints, placed at (0, 0); the layout as large as the largest. */
    @JvmField
    val c: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
