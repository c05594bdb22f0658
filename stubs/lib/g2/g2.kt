// Stand-ins for androidx.compose.ui.node.ComposeUiNode's companion under its shrunk name (g2.j_2): the node
// constructor (b) and the setters of modifier (d), resolved composition locals (e), measure policy (f) and composite
// key hash (g): the real ones (typed Any: ComposeUiNode is internal to compose-ui).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g2

import androidx.compose.ui.node.ComposeUiNode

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

/** ContentDrawScope (real); a() draws the content. */
class l0_2(@JvmField val real: androidx.compose.ui.graphics.drawscope.ContentDrawScope) {
    fun a() = real.drawContent()
}
