/*
 * Picks one of three behaviours by kind, and the four arguments to d mean something different in
 * each. Kind 0 passes its delegate as the route callback to ListContainer. Kind 1 builds an
 * IntStateUpdater from its delegate, caches it on the composer and hands it to OverviewPanel. Any
 * other kind resolves a typeface through the delegate's layout.
 */
package app.grades

import android.graphics.Typeface

class BoundLambda(private val kind: Int, private val delegate: Any) : m7.g_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val onRouteSelect = delegate as Function1<MonitorRoute, Unit>
                val data = p1 as CourseSummaries
                val refresh = p2 as Function0<Unit>
                val composer = p3 as u0.r_2
                val changed = p4 as Int
                // The mask 126 (binary 1111110) keeps bits 1 to 6 of changed and clears bit 0; for
                // example 127 becomes 126 and 5 becomes 4.
                ListContainer(data, refresh, onRouteSelect, composer, changed and 126)
            }

            1 -> {
                val paging = delegate as u0.d1_2
                val data = p1 as ProblemOverview
                val refresh = p2 as Function0<Unit>
                val composer = p3 as u0.r_2
                val changed = p4 as Int
                val pagerState = composer.f(paging)
                var rememberedValue = composer.L()
                // The updater is rebuilt and stored with j0 only when f(paging) is true or the
                // value from L() is the sentinel u0.n_2.a; otherwise the instance built earlier is
                // reused.
                if (pagerState || rememberedValue === u0.n_2.a) {
                    rememberedValue = IntStateUpdater(paging, 2)
                    composer.j0(rememberedValue)
                }

                OverviewPanel(
                    data,
                    refresh,
                    rememberedValue as Function1<Int, Unit>,
                    t.u_2.b(),
                    composer,
                    changed and 126
                )
            }

            else -> {
                val family = delegate as z2.c_2
                val style = p1 as v2.p_2
                val weight = p2 as v2.k_2
                val slant = p3 as v2.i_2
                val synthetics = p4 as v2.j_2
                val layout = family.h
                val style2 = slant.a
                val synthetics2 = synthetics.a
                // The slant and synthetics wrappers are unwrapped to their a fields before the
                // layout's b call receives them.
                val synthesis = (layout as v2.e_2).b(style, weight, style2, synthetics2)
                // Results that are not already resolved are kept on the owner before their typeface is used.
                return when (synthesis) {
                    is v2.r_2 -> synthesis.d as Typeface
                    else -> {
                        // The new value is built from the result and the current family.m, then
                        // written back so the next call starts from it.
                        val cached = n5.m_2(synthesis, family.m)
                        family.m = cached
                        cached.c as Typeface
                    }
                }
            }
        }

        // Only the typeface branch returns a value of its own; kinds 0 and 1 fall through to Unit.
        return Unit
    }
}
