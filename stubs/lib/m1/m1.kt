// Stands for androidx.compose.ui.focus: FocusStateImpl (t_2), FocusEventModifierNode (e_2, onFocusEvent = S),
// FocusTargetNode (u_2: node d, focusState K0, invalidateFocus L0) and FocusInvalidationManager (g_2: the focus target
// and event node sets c and d, the owner a with its active (h) and root (c) targets, and the scheduled flag e).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m1

import androidx.collection.MutableScatterSet


enum class t_2 { Active, ActiveParent, Captured, Inactive }

open class e_2 : h1.q() {
    @JvmField
    var state: t_2 = t_2.Inactive

    fun S(state: t_2) {
        this.state = state
    }
}

class u_2 : h1.q() {
    @JvmField
    var d: h1.q = this

    @JvmField
    var focusState: t_2 = t_2.Inactive

    @JvmField
    var invalidations: Int = 0

    fun K0(): t_2 = focusState

    fun L0() {
        invalidations++
    }

    companion object {
        /** The focus state of a target node, or null for anything else. */
        @JvmStatic
        fun N0(node: Any?): Any? = (node as? u_2)?.focusState
    }
}

/** A ScatterSet of nodes with its raw slots (elements b, metadata a_2), contains (c), remove (l) and clear (b()). */
class NodeSet {
    @JvmField
    val real: MutableScatterSet<Any?> = MutableScatterSet()

    val b: Array<Any?> get() = real.elements

    val a_2: LongArray get() = real.metadata

    fun c(node: Any?): Boolean = real.contains(node)

    fun l(node: Any?): Boolean = real.remove(node)

    fun b() = real.clear()
}

/** The focus owner: its active target (h), its root target (c) and clearFocus (c()). */
class Owner(@JvmField val c: u_2) {
    @JvmField
    var h: u_2? = null

    fun c() {
        h = null
        c.focusState = t_2.Inactive
    }
}

class g_2(@JvmField val a: Owner) {
    @JvmField
    val c: NodeSet = NodeSet()

    @JvmField
    val d: NodeSet = NodeSet()

    @JvmField
    var e: Boolean = false
}

// Stands for androidx.compose.ui.layout.LayoutCoordinates (s_2).

typealias s_2 = androidx.compose.ui.layout.LayoutCoordinates
