// Stand-in for androidx.compose.foundation.Indication under its shrunk name (n.o0).
package n


typealias o0 = androidx.compose.foundation.Indication

/**
 * DefaultDebugIndication's node (z_2): pressed (s), hovered (t) and focused (u); it draws the content and a translucent
 * overlay while pressed (darker) or hovered or focused.
 */
class z_2 : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.DrawModifierNode {
    @JvmField var s: Boolean = false
    @JvmField var t: Boolean = false
    @JvmField var u: Boolean = false

    override fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.draw() {
        drawContent()
        if (s) {
            drawRect(color = androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.3f), size = size)
        } else if (t || u) {
            drawRect(color = androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}

/** A node holder read for its node (y). */
class e0_2(@JvmField var y: Any?)

/** detectDragGestures' shouldAwaitTouchSlop default: always await the touch slop (kind unused). */
class Counter(@JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = true
}

/** MutatePriority (n.s0_2): the real enum. */
typealias s0_2 = androidx.compose.foundation.MutatePriority

/** LocalIndication's default value (a0_2.a): the material ripple. */
object a0_2 {
    @JvmField
    val a: androidx.compose.foundation.IndicationNodeFactory = androidx.compose.material3.ripple()
}
