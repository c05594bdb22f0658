// Stand-ins for kotlin's function types under invented names in app.functions: the real Function0..Function3.
package app.functions

typealias Function0<R> = () -> R

typealias Function1<P1, R> = (P1) -> R

typealias Function2<P1, P2, R> = (P1, P2) -> R

typealias Function3<P1, P2, P3, R> = (P1, P2, P3) -> R

/** MeasurePolicy (p0_2). */
typealias p0_2 = androidx.compose.ui.layout.MeasurePolicy

// Also stand-ins read by MultiActionLambda's library kinds: ChangeListWriter.pushSlotTableOperationPreamble
// (v0.b_2.d) and its change list's operations (v0.a?.d), LayoutNode.isPlaced (g2.j0_2.J).
/** Nothing is pending in the wrapper's writer (no deferred ups, downs or moves), so nothing is pushed first. */
fun v0.b_2.d(useParentSlot: Boolean) = Unit

/** The operations of the change list being written: a new stack (the wrapper keeps no change list of its own). */
val v0.a?.d: v0.Operations get() = v0.Operations()

/** isPlaced: its head modifier node is attached. */
fun g2.j0_2.J(): Boolean = H.f.q_2
