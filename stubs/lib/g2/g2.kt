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

// Also ComposeUiNode.SetCompositeKeyHash's type (Listener): a setter taking the node and the hash.
typealias Listener = Function2<Any?, Int, Unit>

// Also LayoutNode as the focus walk reads it (j0_2: its node chain H with tail e and head f; parent u()) and
// requireLayoutNode (f_2.x).
class NodeChain(@JvmField var e: h1.q?, @JvmField var f: h1.q)

class j0_2(@JvmField val H: NodeChain, @JvmField val parent: j0_2?) {
    fun u(): j0_2? = parent
}

object f_2 {
    @JvmStatic
    fun x(node: h1.q): j0_2? = node.layout as j0_2?
}
