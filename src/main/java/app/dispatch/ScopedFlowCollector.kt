/*
 * Runs one of three collector bodies, chosen by the fixed `selector`, for each emitted value,
 * casting the four captured slots to whatever that body needs. Body 0 reacts to a Boolean. Body 1
 * keeps running press, hover and focus counts in shared `Ref.IntRef` holders and pushes the
 * derived flags onto a node. The remaining body runs one launched job per value, replacing the job
 * started for the previous value. Every captured slot must hold the type its body casts to, or
 * `emit` throws `ClassCastException`.
 */
package app.dispatch

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/** Holds several flow collector bodies; [selector] picks the one that [emit] runs. */
class ScopedFlowCollector(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val selector: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                val focused = value as Boolean
                val manager = captured3 as m0.q0_2
                val state = captured1 as b0.q1_2
                // The call to `u` happens only when the value is true and `state.b()` also returns
                // true; a false value, or a true one with `b()` false, falls through to
                // `m(state)`.
                if (focused && state.b()) {
                    b0.n1_2.u(captured2 as w2.x_2, state, manager.m(), captured4 as w2.k_2, manager.b)
                } else {
                    b0.n1_2.m(state)
                }
            }
            1 -> {
                val interaction = value as r.h_2
                val focusCount = captured3 as Ref.IntRef
                val hoverCount = captured2 as Ref.IntRef
                val pressCount = captured1 as Ref.IntRef
                // Both `m_2` and `k_2` undo an `l_2` press, and any other interaction type leaves
                // all counts unchanged, although the flags below are still recomputed.
                if (interaction is r.l_2) {
                    pressCount.element++
                } else if (interaction is r.m_2) {
                    pressCount.element--
                } else if (interaction is r.k_2) {
                    pressCount.element--
                } else if (interaction is r.f_2) {
                    hoverCount.element++
                } else if (interaction is r.g_2) {
                    hoverCount.element--
                } else if (interaction is r.d_2) {
                    focusCount.element++
                } else if (interaction is r.e_2) {
                    focusCount.element--
                }
                // Each flag reads true while its count is above zero: press, press, release leaves
                // `pressCount` at 1, so `pressed` stays true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = captured4 as n.z_2
                var changed = false
                if (node.s != pressed) {
                    node.s = pressed
                    changed = true
                }
                if (node.t != hovered) {
                    node.t = hovered
                    changed = true
                }
                if (node.u != focused) {
                    node.u = focused
                    changed = true
                }
                // `m(node)` runs once per emission, and only if at least one of the three node
                // fields actually changed.
                if (changed) {
                    g2.f_2.m(node)
                }
            }
            else -> {
                val jobRef = captured1 as Ref.ObjectRef<Any?>
                // `jobRef` outlives single emissions and holds the job launched for the last
                // value, so each new value first ends that job.
                val previousJob = jobRef.element as Job?
                if (previousJob != null) {
                    // Cancel the job started for the previous value and wait for it to end.
                    previousJob.cancel(z7.k_2("Child of the scoped flow was cancelled"))
                    previousJob.join()
                }
                // The new job is stored so that the next emission can cancel and join it.
                jobRef.element = v7.w_2.t(
                    captured2 as CoroutineScope,
                    null,
                    v7.v_2.UNDISPATCHED,
                    z7.h_2(captured3 as z7.j_2, captured4 as FlowCollector<Any?>, value, null),
                    1,
                )
            }
        }
    }
}
