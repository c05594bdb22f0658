/*
 * Packs five two-argument lambda bodies into one class that captures two values and dispatches on
 * index. Indices 0 and 3 run their work only when composer.Q returns true for the change flags and
 * otherwise call composer.T(); index 1 stores coordinates on a node; index 2 forwards to
 * h2.u0_2.a; any other index updates an adapter. Every path returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import h2.r2_2
import kotlin.jvm.internal.Lambda
import u0.c2_2

// index selects which of the merged lambda bodies runs on the two captured values
class MultiActionLambda(
    val variable1: Any?,
    val index: Int,
    val variable2: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds case 2 from a view and content; flags is not passed on, so case 2 always hands y(1)
     * downstream.
     */
    constructor(view: h2.z_2, content: Function2<*, *, *>, flags: Int) : this(view, 2, content)

    @Override
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (index) {
            0 -> {
                val composer = arg1 as u0.r_2
                val flags = (arg2 as Number).toInt()

                // Flags 3 gives Q(1, true) and flags 2 gives Q(0, false); when Q returns false the
                // whole body is replaced by composer.T().
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    val state = variable1 as e2.d0_2
                    val stateValue = state.g.value as Boolean
                    val content = variable2 as Function2<Any?, Any?, Unit>
                    composer.b0(stateValue)
                    val reuseKey = composer.g(stateValue)
                    // True invokes content with 0; false leaves content uncalled and goes through
                    // the composer.l and composer.S checks instead.
                    if (stateValue) {
                        content.invoke(composer, 0)
                    } else {
                        if (composer.l != 0) {
                            u0.t_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        if (!composer.S) {
                            // When g returned false only composer.S() runs; when it returned true,
                            // the g and h indices of G are read first, and the u0.t_2.a call uses
                            // that range before G.t().
                            if (!reuseKey) {
                                composer.S()
                            } else {
                                val currentContainer: c2_2 = composer.G!!
                                val startIndex = currentContainer.g
                                val endIndex = currentContainer.h
                                val node = v0.i_2.c
                                val changes: v0.b_2 = composer.M

                                changes.d(false)
                                changes.b.d.f0(node)
                                u0.t_2.a(composer.s, startIndex, endIndex)
                                composer.G!!.t()
                            }
                        }
                    }
                    // z is reset to -1 and y cleared only once G.i equals z, so the pair is kept
                    // until that index is reached.
                    if (composer.y && composer.G!!.i == composer.z) {
                        composer.z = -1
                        composer.y = false
                    }
                    composer.q(false)
                } else {
                    composer.T()
                }
            }

            1 -> {
                val coordinates = arg1 as o1.p_2?
                val result = arg2 as r1.b_2?
                val node = variable1 as g2.h1_2
                val current: g2.j0_2 = node.r

                // K ends false when the snapshotObserver call ran and true when current.J()
                // returned false, recording which branch was taken.
                if (current.J()) {
                    node.H = coordinates
                    node.G = result
                    val snapshotObserver = (g2.m0_2.a(current) as h2.z_2).snapshotObserver
                    snapshotObserver.a(
                        node,
                        g2.e_2.h,
                        variable2 as g2.g1_2
                    )
                    node.K = false
                } else {
                    node.K = true
                }
            }

            2 -> {
                val composer = arg1 as u0.r_2
                (arg2 as Number).toInt()

                h2.u0_2.a(
                    variable1 as h2.z_2,
                    variable2 as Function2<Any?, Any?, Unit>,
                    composer,
                    u0.b_2.y(1)
                )
            }

            3 -> {
                val composer = arg1 as u0.r_2
                val flags = (arg2 as Number).toInt()
                val popupLayout = variable1 as h3.x_2

                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    // Each value read with composer.L() and compared with u0.n_2.a is created
                    // once, stored with j0 and reused on later passes.
                    var popupSemantics = composer.L()
                    if (popupSemantics == u0.n_2.a) {
                        popupSemantics = h3.c_2.i
                        composer.j0(popupSemantics)
                    }

                    val semanticsModifier =
                        o2.n_2.a(h1.o_2.a, false, popupSemantics as Function1<Any?, Unit>)
                    val popupLayoutChanged = composer.h(popupLayout)
                    var positionCallback = composer.L()

                    // A new h3.j_2 wrapping the current popupLayout replaces the stored callback
                    // whenever composer.h(popupLayout) returns true.
                    if (popupLayoutChanged || positionCallback == u0.n_2.a) {
                        positionCallback = h3.j_2(
                            popupLayout,
                            1
                        )
                        composer.j0(positionCallback)
                    }

                    var combinedModifier: h1.r_2 =
                        androidx.compose.ui.layout.a.e(semanticsModifier, positionCallback as Function1<Any?, Unit>)

                    // Alpha is 1 when canCalculatePosition is true and 0 otherwise; only the 0
                    // case wraps the modifier through androidx.compose.ui.graphics.a.c.
                    val alpha =
                        if (popupLayout.canCalculatePosition) 1.0F else 0.0F
                    if (alpha != 1.0F) {
                        combinedModifier = androidx.compose.ui.graphics.a.c(combinedModifier, alpha, null, 520187)
                    }

                    val state = variable2 as u0.y0_2
                    val content = state.value as Function2<Any?, Any?, Unit>
                    var measureBlock = composer.L()

                    if (measureBlock == u0.n_2.a) {
                        measureBlock = h3.e_2.c
                        composer.j0(measureBlock)
                    }

                    val measurePolicy = measureBlock as e2.p0_2
                    val keyHash = composer.T
                    val hash = keyHash.hashCode()
                    val locals: u0.l1_2 = composer.l()
                    val materialized = h1.a.c(combinedModifier, composer)
                    val factory: g2.i_2 = g2.j_2.b

                    // c0 runs before the S branch and q(true) after content; the v calls in
                    // between apply measurePolicy, locals, hash and the materialized modifier in
                    // that order.
                    composer.c0()

                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }

                    u0.b_2.v(measurePolicy, g2.j_2.f, composer)
                    u0.b_2.v(locals, g2.j_2.e, composer)
                    val setCompositeKeyHash: g2.h_2 = g2.j_2.g

                    // The hash is written when S is true or the stored value differs, e.g. a
                    // stored 41 against a new 42.
                    if (composer.S || composer.L() != hash) {
                        b1.c_2.r(hash, composer, hash, setCompositeKeyHash)
                    }
                    u0.b_2.v(materialized, g2.j_2.d, composer)

                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.T()
                }
            }

            else -> {
                // Here arg1 carries the index and arg2 the strategy; adapter.l and
                // adapter.k.k(Unit) run only when holder.b.b(strategy.g) is false.
                val index = (arg1 as Number).toInt()
                val strategy = arg2 as o2.p_2
                val adapter = variable2 as j1.c_2

                val holder = variable1 as r2_2
                val bindingAdapterPosition = holder.b

                if (!bindingAdapterPosition.b(strategy.g)) {
                    adapter.l(index, strategy)
                    adapter.k.k(Unit)
                }
            }
        }
        return Unit
    }
}
