// Stand-in for a context-menu item of androidx.compose.foundation under its shrunk name (e0.d_2): its label (c).
package e0


class d_2(@JvmField val c: String)

/** A dialog handle: close() runs the closer it was given. */
class g_2(private val closer: () -> Unit = {}) {
    fun close() = closer()
}

/** TextStyle under its shrunk name (e0.c_2): the real one. */
typealias c_2 = androidx.compose.ui.text.TextStyle

/** A text-classification item of the context menu (e0.h_2): its owner, the classification and the action's index. */
class h_2(@JvmField val owner: Any?, @JvmField val classification: android.view.textclassifier.TextClassification, @JvmField val index: Int)
