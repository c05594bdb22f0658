// Stand-in for a context-menu item of androidx.compose.foundation under its shrunk name (e0.d_2): its label (c).
package e0

class d_2(@JvmField val c: String)

/** A dialog handle: close() runs the closer it was given. */
class g_2(private val closer: () -> Unit = {}) {
    fun close() = closer()
}
