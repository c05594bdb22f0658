/*
 * Builds Compose content and modifier values for one of sixteen behaviours, chosen by `kind`, from
 * a single untyped `payload`. Each branch casts `payload` and the three invoke arguments to the
 * types it needs. Branches 0, 6, 7 and 10 to 14 return a modifier-like value. The other branches
 * return Unit after emitting text, icons or nested content. Values that must survive between calls
 * are read from composer slots with `L` and handed to `j0`. A slot is rebuilt only when it still
 * equals `emptyValue` or when a change check on its inputs returns true. Every `Z` call is matched
 * by a later `q(false)` in the same branch, and each `c0` call is matched by a `q(true)`.
 */
package app.dispatch

import android.app.RemoteAction
import r2.a
import android.graphics.drawable.Drawable
import java.time.Instant
import app.grades.AssignmentProgress
import app.grades.ProblemProgress
import model.StageStatus
import model.formatDeadline
import model.formatProgress
import q0.g6_2
import q0.o6_2
import q0.q6_2
import q0.x6_2
import q0.y6

/**
 * `kind` values 0 through 14 each select a dedicated branch, and any other value falls through to
 * the last branch. `payload` is only cast inside the chosen branch, so a payload of the wrong type
 * throws ClassCastException when `invoke` runs, not at construction.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : m7.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts `p2` to `u0.r_2` and `p3` to Number. Where the cast result is unused, the
     * cast still throws on a wrong type. The last branch is the only one that passes `p1` on
     * without casting it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val iconRenderer = g0.u_2.a_2
        val modifierCompanion = h1.o_2.a
        // Slots are compared to this marker by identity (===) to detect one that has never been
        // filled, as on the first call.
        val emptyValue = u0.n_2.a
        val unit = Unit
        return when (kind) {
            // Three cached values are chained: a style resolved for the layout direction, a
            // typeface state from the font resolver, and a mutable size cache. Each is rebuilt
            // only when its own inputs change. The result pairs `modifierCompanion` with a measure
            // lambda over the cache, and `p1` is only type-checked.
            0 -> {
                p1 as h1.r_2
                val composer = p2 as u0.r_2
                (p3 as Number).toInt()
                composer.Z(1582736677)
                val density = composer.j(h2.w1_2.h) as d3.c_2
                val fontResolver = composer.j(h2.w1_2.k) as v2.d_2
                val layoutDirection = composer.j(h2.w1_2.n) as d3.m_2
                val style = payload as r2.m0_2
                // `or` does not short-circuit, so both `f` and `d` run on every call; with `||`,
                // `d` would be skipped whenever `f` returned true.
                val styleChanged = composer.f(style) or composer.d(layoutDirection.ordinal)
                var resolvedSlot = composer.L()
                if (styleChanged || resolvedSlot === emptyValue) {
                    resolvedSlot = r2.d0_2.h(style, layoutDirection)
                    composer.j0(resolvedSlot)
                }
                val resolved = resolvedSlot as r2.m0_2
                val typefaceInputsChanged = composer.f(fontResolver) or composer.f(resolved)
                var typefaceSlot = composer.L()
                if (typefaceInputsChanged || typefaceSlot === emptyValue) {
                    val spanStyle = resolved.a
                    // Missing span fields fall back to `v2.k_2.f`, 0 and 65535 respectively before
                    // the typeface lookup.
                    val fontWeight = spanStyle.c ?: v2.k_2.f
                    val fontStyle = spanStyle.d?.a ?: 0
                    val fontSynthesis = spanStyle.e?.a ?: 65535
                    typefaceSlot = (fontResolver as v2.e_2).b(spanStyle.f, fontWeight, fontStyle, fontSynthesis)
                    composer.j0(typefaceSlot)
                }
                val typefaceState = typefaceSlot as u0.p2_2
                var cacheSlot = composer.L()
                // The cache object is created once and then mutated in place. Its first fill
                // stores the unresolved `style` in `d`, so if resolution changed the style, the
                // check below recomputes `f` on this same call.
                if (cacheSlot === emptyValue) {
                    val initialTypeface = typefaceState.getValue()
                    val newCache = b0.v2_2()
                    cacheSlot = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontResolver
                    newCache.d = style
                    newCache.e = initialTypeface
                    newCache.f = b0.h2_2.b(style, density, fontResolver)
                    composer.j0(cacheSlot)
                }
                val sizeCache = cacheSlot as b0.v2_2
                val typeface = typefaceState.getValue()
                // `layoutDirection` is compared by identity and the other inputs by equals. An
                // equal but newly allocated density therefore does not trigger a recompute of `f`.
                if (layoutDirection !== sizeCache.a || density != sizeCache.b || fontResolver != sizeCache.c
                    || resolved != sizeCache.d || typeface != sizeCache.e
                ) {
                    sizeCache.a = layoutDirection
                    sizeCache.b = density
                    sizeCache.c = fontResolver
                    sizeCache.d = resolved
                    sizeCache.e = typeface
                    sizeCache.f = b0.h2_2.b(resolved, density, fontResolver)
                }
                // `sizeCache` keeps the same identity, so the measure lambda is rebuilt only when
                // `composer.h` reports a change.
                val cacheChanged = composer.h(sizeCache)
                var measureSlot = composer.L()
                if (cacheChanged || measureSlot === emptyValue) {
                    measureSlot = b0.w2_2(0, sizeCache)
                    composer.j0(measureSlot)
                }
                val result = androidx.compose.ui.layout.a.b(
                    modifierCompanion,
                    measureSlot as m7.f_2<Any?, Any?, Any?, Any?>
                )
                composer.q(false)
                result
            }
            1 -> {
                p1 as t.u_2
                val composer = p2 as u0.r_2
                val changed = (p3 as Number).toInt()
                // `Q` gets bit 0 of `changed` plus a flag. For example, changed=16 gives 16 and
                // 0x11 = 16, so the flag is false; changed=0 or 17 makes it true. When `Q` returns
                // false, the else branch only calls `T()`.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val padded = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16f)
                    val arrangement = t.j_2.g(8f)
                    val assignment = payload as AssignmentProgress
                    val columnPolicy = t.r_2.a(arrangement, h1.c_2.p, composer, 6)
                    val compositeKey = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = h1.a.c(padded, composer)
                    val nodeFactory = g2.j_2.b
                    // `c0` opens a node that the `q(true)` after the texts closes. When
                    // `composer.S` is true, `k` receives the node factory; otherwise `m0` is
                    // called.
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(columnPolicy, g2.j_2.f, composer)
                    u0.b_2.v(locals, g2.j_2.e, composer)
                    val setCompositeKey = g2.j_2.g
                    // `b1.c_2.r` runs only when `S` is true or the slot differs from the hash of
                    // `composer.T`.
                    if (composer.S || composer.L() != compositeKey) {
                        b1.c_2.r(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    u0.b_2.v(materialized, g2.j_2.d, composer)
                    val title = assignment.title
                    val timeZone = assignment.timezone
                    // Only the title takes a style from the `y6.a` local; the later lines pass
                    // null in that position.
                    g6_2.b(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, (composer.j(y6.a) as x6_2).g, composer, 0, 0, 131070)
                    g6_2.b(
                        "\u5e03\u7f6e\u6559\u5e08\uff1a${assignment.teacher}", null,
                        (composer.j(q0.x0_2.a) as q0.w0_2).s, 0L, 0L, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                    // The fixed suffix is appended only when `archived` is true; otherwise the
                    // state label is shown alone.
                    g6_2.b(
                        assignment.state.label + (if (assignment.archived) " \u00b7 \u5df2\u5f52\u6863" else ""), null,
                        0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                    g6_2.b(
                        formatProgress(assignment.completedTasks, assignment.totalTasks), null,
                        0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                    // Earliest-due stage that is not yet complete
                    val nextStage = assignment.stages
                        .filter { it.state != StageStatus.COMPLETE }
                        .minByOrNull { Instant.parse(it.dueAt) }
                    // `Instant.parse` throws on a `dueAt` that is not ISO-8601. `minByOrNull`
                    // yields null when there are no stages or all are COMPLETE, and among equal
                    // instants the first in list order wins. Example: with stages [pending,
                    // later], [COMPLETE], [pending, earlier], the third is chosen.
                    if (nextStage != null) {
                        composer.Z(115817354)
                        g6_2.b(
                            "${nextStage.title} \u00b7 ${nextStage.deadlineState.label}", null,
                            0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                        )
                        // The deadline is formatted in the assignment's own zone, and the raw zone
                        // string is then shown between two fixed characters.
                        g6_2.b(
                            "\u622a\u6b62 " + formatDeadline(nextStage.dueAt, timeZone) + "\uff08" + timeZone + "\uff09", null,
                            0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                        )
                    } else {
                        // Each arm calls `Z` with its own key, so both arms end with the shared
                        // `q(false)` below.
                        composer.Z(110234006)
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.T()
                }
                unit
            }
            // Uses the same column scaffold as branch 1, here for a ProblemProgress. It has no
            // conditional group, so only `q(true)` closes it.
            2 -> {
                p1 as t.u_2
                val composer = p2 as u0.r_2
                val changed = (p3 as Number).toInt()
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val padded = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16f)
                    val arrangement = t.j_2.g(8f)
                    val problem = payload as ProblemProgress
                    val columnPolicy = t.r_2.a(arrangement, h1.c_2.p, composer, 6)
                    val compositeKey = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = h1.a.c(padded, composer)
                    val nodeFactory = g2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(columnPolicy, g2.j_2.f, composer)
                    u0.b_2.v(locals, g2.j_2.e, composer)
                    val setCompositeKey = g2.j_2.g
                    if (composer.S || composer.L() != compositeKey) {
                        b1.c_2.r(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    u0.b_2.v(materialized, g2.j_2.d, composer)
                    // The title and problem id are joined by a fixed separator, and the line is
                    // styled from `x6_2.h`.
                    g6_2.b(
                        "${problem.title} \u00b7 ${problem.problemId}", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        (composer.j(y6.a) as x6_2).h, composer, 0, 0, 131070
                    )
                    // The score is shown through its string form with a fixed suffix, coloured by
                    // `w0_2.s`.
                    g6_2.b(
                        "${problem.status} \u00b7 ${problem.score} \u5206", null,
                        (composer.j(q0.x0_2.a) as q0.w0_2).s, 0L, 0L, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262138
                    )
                    composer.q(true)
                } else {
                    composer.T()
                }
                unit
            }
            3 -> {
                val color = (p1 as o1.r_2).a
                val composer = p2 as u0.r_2
                var changed = (p3 as Number).toInt()
                // When neither bit 2 nor bit 4 is set, one of them is added from
                // `composer.e(color)`: 4 if it returns true, otherwise 2. Example: changed=16
                // becomes 20 or 18, and 18 and 0x13 = 18 makes the `Q` flag false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.e(color)) 4 else 2)
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    // The shift moves bits 1 to 3 into the 0x70 range. Example: changed=4 passes
                    // 32, and changed=2 passes 16.
                    g0.o_2.b((payload as e0.d_2).c, color, composer, (changed shl 3) and 0x70)
                } else {
                    composer.T()
                }
                unit
            }
            4 -> {
                (p1 as o1.r_2).a
                val composer = p2 as u0.r_2
                val changed = (p3 as Number).toInt()
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The Drawable payload goes straight to `iconRenderer.a` with the constant 48.
                    iconRenderer.a(payload as Drawable, composer, 48)
                } else {
                    composer.T()
                }
                unit
            }
            5 -> {
                (p1 as o1.r_2).a
                val composer = p2 as u0.r_2
                val changed = (p3 as Number).toInt()
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Same as branch 4, except the RemoteAction's icon goes to `iconRenderer.b`.
                    iconRenderer.b((payload as RemoteAction).icon, composer, 48)
                } else {
                    composer.T()
                }
                unit
            }
            6 -> {
                val modifier = p1 as h1.r_2
                val composer = p2 as u0.r_2
                (p3 as Number).toInt()
                // `sizeState` is created once from `d3.l_2(0L)` and shared by two lambdas. The
                // offset provider is rebuilt when the manager changes, and the size updater when
                // the density changes. Both are combined onto the incoming modifier.
                val manager = payload as m0.q0_2
                composer.Z(1980580247)
                val density = composer.j(h2.w1_2.h) as d3.c_2
                var sizeSlot = composer.L()
                if (sizeSlot === emptyValue) {
                    sizeSlot = u0.b_2.r(d3.l_2(0L))
                    composer.j0(sizeSlot)
                }
                val sizeState = sizeSlot as u0.y0_2
                val managerChanged = composer.h(manager)
                var offsetSlot = composer.L()
                if (managerChanged || offsetSlot === emptyValue) {
                    offsetSlot = ActionDispatcher(manager, 21, sizeState)
                    composer.j0(offsetSlot)
                }
                val offsetProvider = offsetSlot as m7.a<Any?>
                val densityChanged = composer.f(density)
                var sizeUpdaterSlot = composer.L()
                if (densityChanged || sizeUpdaterSlot === emptyValue) {
                    sizeUpdaterSlot = m0.u0_2(density, sizeState, 0)
                    composer.j0(sizeUpdaterSlot)
                }
                val sizeUpdater = sizeUpdaterSlot as m7.c_2<Any?, Any?>
                m0.d0_2.a
                val result = h1.a.a(modifier, b0.r2_2(offsetProvider, sizeUpdater, 2))
                composer.q(false)
                result
            }
            7 -> {
                p1 as h1.r_2
                val composer = p2 as u0.r_2
                (p3 as Number).toInt()
                composer.Z(-756081143)
                val indication = composer.j(androidx.compose.foundation.c_2.a) as n.o0?
                val interactionSource: r.j_2?
                if (indication != null) {
                    composer.Z(-1604682242)
                    composer.q(false)
                    interactionSource = null
                } else {
                    composer.Z(-1604549624)
                    var sourceSlot = composer.L()
                    if (sourceSlot === emptyValue) {
                        sourceSlot = r.j_2()
                        composer.j0(sourceSlot)
                    }
                    interactionSource = sourceSlot as r.j_2
                    composer.q(false)
                }
                val onClick = payload as m7.a<Any?>
                // The click modifier is built on `modifierCompanion` with the payload as the click
                // action, so `p1` is only type-checked.
                val result = androidx.compose.foundation.a.b(modifierCompanion, interactionSource, indication, true, null, onClick)
                composer.q(false)
                result
            }
            8 -> {
                p1 as r0.o0
                val composer = p2 as u0.r_2
                val changed = (p3 as Number).toInt()
                // The payload lambda runs with the composer and 0 only when `Q` returns true.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    (payload as m7.e_2<Any?, Any?, Any?>).invoke(composer, 0)
                } else {
                    composer.T()
                }
                unit
            }
            9 -> {
                val scope = p1 as q6_2
                val composer = p2 as u0.r_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // Bit 8 selects which check runs on the scope: `f` when it is clear, `h` when
                    // it is set. The result sets bit 4 or bit 2 as in branch 3.
                    changed = changed or (if (if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2)
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    val text = payload as String
                    // The text is wrapped by `c1.k_2.d` as content for `o6_2.a`. Only `changed`
                    // bits 1 to 3 are forwarded, OR'd with 0x30000000.
                    o6_2.a(
                        scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        c1.k_2.d(-999924215, g0.m_2(9, text), composer),
                        composer, (changed and 0xe) or 0x30000000
                    )
                } else {
                    composer.T()
                }
                unit
            }
            10 -> {
                val modifier = p1 as h1.r_2
                val composer = p2 as u0.r_2
                (p3 as Number).toInt()
                composer.Z(-1498516085)
                // Scale and alpha are each animated between values derived from the current and
                // target booleans of the transition. Example: going from hidden to visible
                // animates scale from 0.8 to 1.0 on the spatial spec and alpha from 0.0 to 1.0 on
                // the effects spec.
                val spatialSpec = q0.s_2.v(t0.v_2.FastSpatial, composer)
                val effectsSpec = q0.s_2.v(t0.v_2.FastEffects, composer)
                val transition = payload as l.r1_2
                val converter = l.d_2.j
                val currentState = transition.a_2
                val targetState = transition.d
                val currentVisible = currentState.b() as Boolean
                composer.Z(-1553362193)
                val fullValue = 1.0f
                val initialScale = if (currentVisible) 1.0f else 0.8f
                composer.q(false)
                val targetVisible = targetState.getValue() as Boolean
                composer.Z(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                composer.q(false)
                transition.f()
                composer.Z(386845748)
                composer.q(false)
                // The initial value is read from `transition.a_2` before the animation and again
                // after it, so `initialAlpha` uses a fresh read.
                val scale = l.v1_2.c(transition, initialScale, targetScale, spatialSpec, converter, composer, 196608)
                val visibleNow = transition.a_2.b() as Boolean
                composer.Z(2073045083)
                val initialAlpha = if (visibleNow) 1.0f else 0.0f
                composer.q(false)
                val visibleTarget = targetState.getValue() as Boolean
                composer.Z(2073045083)
                val targetAlpha = if (!visibleTarget) 0.0f else fullValue
                composer.q(false)
                transition.f()
                composer.Z(-281714272)
                composer.q(false)
                val alpha = l.v1_2.c(transition, initialAlpha, targetAlpha, effectsSpec, converter, composer, 196608)
                // The same current scale value fills both of the next two arguments, followed by
                // the alpha.
                val result = androidx.compose.ui.graphics.a.b(
                    modifier,
                    (scale.m.getValue() as Number).toFloat(),
                    (scale.m.getValue() as Number).toFloat(),
                    (alpha.m.getValue() as Number).toFloat(),
                    0.0f,
                    null,
                    131064
                )
                composer.q(false)
                result
            }
            // Wraps the insets payload in a `t.j1_2` and reuses it until `f` reports the payload
            // changed. `p1` is ignored apart from its cast.
            11 -> {
                p1 as h1.r_2
                val composer = p2 as u0.r_2
                (p3 as Number).toInt()
                composer.Z(788931215)
                val insets = payload as t.b0_2
                val insetsChanged = composer.f(insets)
                var modifierSlot = composer.L()
                if (insetsChanged || modifierSlot === emptyValue) {
                    modifierSlot = t.j1_2(insets)
                    composer.j0(modifierSlot)
                }
                val result = modifierSlot as t.j1_2
                composer.q(false)
                result
            }
            // Same caching pattern as branch 11, producing `t.x0_2` from `t.w0_2` insets.
            12 -> {
                p1 as h1.r_2
                val composer = p2 as u0.r_2
                (p3 as Number).toInt()
                composer.Z(114694318)
                val insets = payload as t.w0_2
                val insetsChanged = composer.f(insets)
                var modifierSlot = composer.L()
                if (insetsChanged || modifierSlot === emptyValue) {
                    modifierSlot = t.x0_2(insets)
                    composer.j0(modifierSlot)
                }
                val result = modifierSlot as t.x0_2
                composer.q(false)
                result
            }
            // Same caching pattern, wrapping a one-argument lambda payload in `t.v_2`.
            13 -> {
                p1 as h1.r_2
                val composer = p2 as u0.r_2
                (p3 as Number).toInt()
                composer.Z(-1608161351)
                val block = payload as m7.c_2<Any?, Any?>
                val blockChanged = composer.f(block)
                var modifierSlot = composer.L()
                if (blockChanged || modifierSlot === emptyValue) {
                    modifierSlot = t.v_2(block)
                    composer.j0(modifierSlot)
                }
                val result = modifierSlot as t.v_2
                composer.q(false)
                result
            }
            // Same caching pattern, producing `t.n0` from `t.m1_2` insets.
            14 -> {
                p1 as h1.r_2
                val composer = p2 as u0.r_2
                (p3 as Number).toInt()
                composer.Z(-1415685722)
                val insets = payload as t.m1_2
                val insetsChanged = composer.f(insets)
                var modifierSlot = composer.L()
                if (insetsChanged || modifierSlot === emptyValue) {
                    modifierSlot = t.n0(insets)
                    composer.j0(modifierSlot)
                }
                val result = modifierSlot as t.n0
                composer.q(false)
                result
            }
            else -> {
                val composer = p2 as u0.r_2
                var changed = (p3 as Number).toInt()
                // Sets bit 4 or bit 2 as in branch 9, but checks the uncast `p1`.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.f(p1) else composer.h(p1)) 4 else 2)
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    val content = payload as u0.v0_2<Any?>
                    // The payload content is passed to `composer.C` with `composer.l()`, `p1` and
                    // false, only when `Q` returns true.
                    composer.C(content, composer.l(), p1, false)
                } else {
                    composer.T()
                }
                unit
            }
        }
    }
}
