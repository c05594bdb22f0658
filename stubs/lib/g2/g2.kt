// Stand-ins for androidx.compose.ui.node.ComposeUiNode's companion under its shrunk name (g2.j_2): the node
// constructor (b) and the setters of modifier (d), resolved composition locals (e), measure policy (f) and composite
// key hash (g): the real ones (typed Any: ComposeUiNode is internal to compose-ui). DrawModifierNode.invalidateDraw (f_2.m).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g2

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.invalidateDraw

object j_2 {
    @JvmField
    val b: Any = ComposeUiNode.Constructor

    @JvmField
    val d: Any = ComposeUiNode.SetModifier

    @JvmField
    val e: Any = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val f: Any = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val g: Any = ComposeUiNode.SetCompositeKeyHash
}

/** DelegatableNode helpers (f_2): invalidateDraw (m). */
object f_2 {
    @JvmStatic
    fun m(node: androidx.compose.ui.node.DrawModifierNode) = node.invalidateDraw()
}

/** The types of ComposeUiNode.Constructor (i_2) and of its setters (h_2), typed Any as in j_2. */
typealias i_2 = Any

typealias h_2 = Any
