/*
 * Maps an integer kind to one of eleven branches of a single two-argument callable. Kinds 0 to 2
 * read text from the payload and return it as a String. Kinds 3 to 9, and any other value, cast
 * the first argument to u0.r_2, pass a check built from the flags in the second argument, emit UI
 * built from the payload and return Unit. Kinds 3 to 7 repeat one node-emission sequence and
 * differ only in the modifier, measure policy and body they feed into it. Cached semantics values
 * are kept through L() and j0, using a shared marker object to detect an empty slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.widgets

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import app.functions.p0_2
import androidx.compose.material3.R
import q0.a5_2
import q0.c4_2
import q0.d4_2
import q0.g6_2
import q0.h1_2
import q0.h4_2
import q0.i4_2
import q0.m5_2
import q0.u5
import r0.d0_2
import r2.x_2
import r5.d2_2
import t.d1_2
import t.e1
import t.g1_2
import t0.a0_2
import u0.l1_2
import u0.p2_2
import u0.t0_2
import u0.v0_2
import u0.y0_2

/**
 * Composable content lambda; [kind] selects which piece of UI is emitted for [payload].
 */
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : m7.e_2<Any?, Any?, Any?> {
    /**
     * The source argument is never read. This constructor fixes kind at 10, which matches no
     * numbered branch, so these instances always take the else branch.
     */
    constructor(source: v0_2<*>, payload: Any?) : this(10, payload)

    /**
     * In every branch p1 must be a u0.r_2 and p2 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared receiver handed to the body lambdas of kinds 4 and 6.
        val rowScope: g1_2 = g1_2.a_2
        // Kinds 3, 5 and 7 compare the value read by L() against this object by identity to decide
        // whether a semantics value must be created and stored with j0.
        val emptyMarker: Any = u0.n_2.a
        // Starting modifier for kinds 3, 6, 7 and 8. Kind 6 materializes it unchanged.
        val baseModifier: h1.r_2 = h1.o_2.a
        val done: Unit = Unit
        when (kind) {
            0 -> {
                val composer = p1 as u0.r_2
                (p2 as Number).toInt()
                // The p2 value converted just above is discarded, but the cast still rejects a
                // non-Number. Z with a fixed key and q(false) bracket the read of field c.
                composer.Z(666084174)
                val text = (payload as e0.d_2).c
                composer.q(false)
                return text
            }
            1 -> {
                val composer = p1 as u0.r_2
                (p2 as Number).toInt()
                composer.Z(950061013)
                // label is nullable. Kotlin's toString on a null CharSequence? gives the text
                // "null" rather than throwing, so a classification without a label returns that
                // string.
                val label: CharSequence? = (payload as TextClassification).label
                val text = label.toString()
                composer.q(false)
                return text
            }
            2 -> {
                val composer = p1 as u0.r_2
                (p2 as Number).toInt()
                composer.Z(-1376593684)
                // Converting the title to a String drops any styling the CharSequence carried.
                val text = (payload as RemoteAction).title.toString()
                composer.q(false)
                return text
            }
            3 -> {
                val composer = p1 as u0.r_2
                val flags = (p2 as Number).toInt()
                val holder = payload as n5.i_2
                // The check gets bit 0 of flags and whether the low two bits differ from 2. For
                // example, flags 3 gives Q(1, true) and flags 2 gives Q(0, false). When Q returns
                // false, the branch only calls T().
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    // The title comes from the m3c_dialog string resource and feeds the cached
                    // semantics value below.
                    val title = r0.t_2.g(R.string.m3c_dialog, composer)
                    val sized: h1.r_2 = androidx.compose.foundation.layout.c_2.k(
                        holder.e as h1.r_2, q0.i_2.a_2, 0.0f, q0.i_2.b,
                        10
                    )
                    val changed = composer.f(title)
                    var semantics = composer.L()
                    // The cached value is rebuilt as q0.t_2(title, 1) when f(title) reports a
                    // change or the slot still holds emptyMarker. Otherwise the stored object is
                    // reused.
                    if (changed || semantics === emptyMarker) {
                        semantics = q0.t_2(title, 1)
                        composer.j0(semantics)
                    }
                    val combined: h1.r_2 = sized.then(o2.n_2.a(baseModifier, false, semantics as m7.c_2<*, *>))
                    val measurePolicy: p0_2 = t.m_2.d(h1.c_2.d, true)
                    // Long.hashCode(x) is (x xor (x ushr 32)) truncated to Int, so a value of 7
                    // gives 7. The result is compared with L() after the v calls.
                    val hashCode = java.lang.Long.hashCode(composer.T.toLong())
                    val locals: l1_2 = composer.l()
                    val materialized: h1.r_2 = h1.a.c(combined, composer)
                    val factory: g2.i_2 = g2.j_2.b
                    // From c0 through the hash check, kinds 3 to 7 run the same sequence.
                    // k(factory) is called when S is true, otherwise m0(). Then v stores the
                    // measure policy, locals and modifier under keys f, e and d of g2.j_2.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(measurePolicy, g2.j_2.f, composer)
                    u0.b_2.v(locals, g2.j_2.e, composer)
                    val setHash: g2.h_2 = g2.j_2.g
                    // b1.c_2.r runs when S is true or L() differs from hashCode, so an unchanged
                    // hash on a later pass skips it.
                    if (composer.S || composer.L() != hashCode) {
                        b1.c_2.r(hashCode, composer, hashCode, setHash)
                    }
                    u0.b_2.v(materialized, g2.j_2.d, composer)
                    // The content in holder.g runs only after the node properties have been
                    // written.
                    d2_2.f(0, holder.g as c1.e_2, composer, true)
                } else {
                    composer.T()
                }
                return done
            }
            4 -> {
                val composer = p1 as u0.r_2
                val flags = (p2 as Number).toInt()
                val content = payload as d4_2
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    // Wraps t.d_2.n (fed with content.e) in c_2.b with c4_2.a_2, then passes the
                    // result through o2.n_2.a with x_2(24).
                    val rowModifier: h1.r_2 = o2.n_2.a(
                        androidx.compose.foundation.layout.c_2.b(
                            t.d_2.n(androidx.compose.foundation.layout.c_2.a, content.e), 0.0f, c4_2.a_2, 1
                        ), false, x_2(24)
                    )
                    val arrangement: t.h_2 = t.j_2.g(c4_2.b)
                    val alignment: h1.i_2 = h1.c_2.n
                    val body: c1.e_2 = content.f
                    // The measure policy combines arrangement t.j_2.g(c4_2.b) with alignment
                    // h1.c_2.n. The trailing 54 is passed through unchanged.
                    val measurePolicy: e1 = d1_2.a(arrangement, alignment, composer, 54)
                    val hashCode = java.lang.Long.hashCode(composer.T.toLong())
                    val locals: l1_2 = composer.l()
                    val materialized: h1.r_2 = h1.a.c(rowModifier, composer)
                    val factory: g2.i_2 = g2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(measurePolicy, g2.j_2.f, composer)
                    u0.b_2.v(locals, g2.j_2.e, composer)
                    val setHash: g2.h_2 = g2.j_2.g
                    if (composer.S || composer.L() != hashCode) {
                        b1.c_2.r(hashCode, composer, hashCode, setHash)
                    }
                    u0.b_2.v(materialized, g2.j_2.d, composer)
                    // content.f receives the shared rowScope and 6 as arguments, and q(true)
                    // follows it.
                    body.invoke(rowScope, composer, 6)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return done
            }
            5 -> {
                val composer = p1 as u0.r_2
                val flags = (p2 as Number).toInt()
                val content = payload as i4_2
                val six: Int = 6
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    // Starts from content.d applied through t.d_2.n to c_2.b, then c_2.m applies
                    // a0_2.b.
                    val sized: h1.r_2 = androidx.compose.foundation.layout.c_2.m(
                        t.d_2.n(androidx.compose.foundation.layout.c_2.b, content.d), a0_2.b, 0.0f, 2
                    )
                    // spacing is used twice: as padding for b_2.i and as the gap in t.j_2.g for
                    // the measure policy. Changing it therefore moves both.
                    val spacing = h4_2.a_2
                    val padded: h1.r_2 = o2.n_2.a(
                        androidx.compose.foundation.layout.b_2.i(sized, 0.0f, spacing, 1), false,
                        x_2(24)
                    )
                    // This cached value has no input, so h1_2(0) is created only while the slot
                    // holds emptyMarker and is reused on every later pass.
                    var semantics = composer.L()
                    if (semantics === emptyMarker) {
                        semantics = h1_2(0)
                        composer.j0(semantics)
                    }
                    val combined: h1.r_2 = o2.n_2.a(padded, false, semantics as m7.c_2<*, *>)
                    val alignment: h1.h_2 = h1.c_2.q
                    // t.r_2.a builds the measure policy from the spacing-based arrangement and
                    // alignment h1.c_2.q.
                    val measurePolicy: t.t_2 = t.r_2.a(t.j_2.g(spacing), alignment, composer, 54)
                    val hashCode = java.lang.Long.hashCode(composer.T.toLong())
                    val locals: l1_2 = composer.l()
                    val materialized: h1.r_2 = h1.a.c(combined, composer)
                    val factory: g2.i_2 = g2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(measurePolicy, g2.j_2.f, composer)
                    u0.b_2.v(locals, g2.j_2.e, composer)
                    val setHash: g2.h_2 = g2.j_2.g
                    if (composer.S || composer.L() != hashCode) {
                        b1.c_2.r(hashCode, composer, hashCode, setHash)
                    }
                    u0.b_2.v(materialized, g2.j_2.d, composer)
                    // The group opened by Z with key -548182273 is closed by q(false) at once,
                    // with nothing emitted between them.
                    composer.Z(-548182273)
                    composer.q(false)
                    // content.e receives ColumnScopeInstance as its receiver and 6 as its last
                    // argument.
                    content.e.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composer, six)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return done
            }
            6 -> {
                val composer = p1 as u0.r_2
                val flags = (p2 as Number).toInt()
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    // Same shape as kind 4, but with arrangement t.j_2.b and no extra modifier, so
                    // baseModifier is materialized as is.
                    val arrangement: t.c_2 = t.j_2.b
                    val alignment: h1.i_2 = h1.c_2.n
                    // Only field f of the u5 payload is used.
                    val body: c1.e_2 = (payload as u5).f
                    val measurePolicy: e1 = d1_2.a(arrangement, alignment, composer, 54)
                    val hashCode = java.lang.Long.hashCode(composer.T.toLong())
                    val locals: l1_2 = composer.l()
                    val materialized: h1.r_2 = h1.a.c(baseModifier, composer)
                    val factory: g2.i_2 = g2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(measurePolicy, g2.j_2.f, composer)
                    u0.b_2.v(locals, g2.j_2.e, composer)
                    val setHash: g2.h_2 = g2.j_2.g
                    if (composer.S || composer.L() != hashCode) {
                        b1.c_2.r(hashCode, composer, hashCode, setHash)
                    }
                    u0.b_2.v(materialized, g2.j_2.d, composer)
                    body.invoke(rowScope, composer, 6)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return done
            }
            7 -> {
                val composer = p1 as u0.r_2
                val flags = (p2 as Number).toInt()
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    var semantics = composer.L()
                    // Built once from h1_2(5) while the slot holds emptyMarker, then reused.
                    if (semantics === emptyMarker) {
                        semantics = h1_2(5)
                        composer.j0(semantics)
                    }
                    val boxModifier: h1.r_2 = o2.n_2.a(baseModifier, false, semantics as m7.c_2<*, *>)
                    // value is read at this point on each pass, so the lambda invoked below is
                    // whatever the holder contains at that moment. That lambda must accept
                    // (composer, 0) as its arguments.
                    val contentState: p2_2 = payload as y0_2
                    // Uses the same h1.c_2.d alignment as kind 3, but passes false instead of
                    // true.
                    val measurePolicy: p0_2 = t.m_2.d(h1.c_2.d, false)
                    val hashCode = java.lang.Long.hashCode(composer.T.toLong())
                    val locals: l1_2 = composer.l()
                    val materialized: h1.r_2 = h1.a.c(boxModifier, composer)
                    val factory: g2.i_2 = g2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(measurePolicy, g2.j_2.f, composer)
                    u0.b_2.v(locals, g2.j_2.e, composer)
                    val setHash: g2.h_2 = g2.j_2.g
                    if (composer.S || composer.L() != hashCode) {
                        b1.c_2.r(hashCode, composer, hashCode, setHash)
                    }
                    u0.b_2.v(materialized, g2.j_2.d, composer)
                    (contentState.value as m7.e_2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return done
            }
            8 -> {
                val composer = p1 as u0.r_2
                val flags = (p2 as Number).toInt()
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    // The whole modifier chain is built inline. baseModifier is tagged with
                    // "indicatorRipple" and given m5_2.a(t0.x_2.d), then combined with the d0_2
                    // payload and a5_2.a(false, 0.0f, 7). t.m_2.a then emits it with 0.
                    t.m_2.a(
                        androidx.compose.foundation.c_2.a(
                            n8.l_2.o(
                                androidx.compose.ui.layout.a.c(baseModifier, "indicatorRipple"),
                                m5_2.a(t0.x_2.d, composer)
                            ),
                            payload as d0_2,
                            a5_2.a(false, 0.0f, 7)
                        ),
                        composer,
                        0
                    )
                } else {
                    // As in every UI branch, a failed check leaves T() as the only call, and Unit
                    // is still returned.
                    composer.T()
                }
                return done
            }
            9 -> {
                val composer = p1 as u0.r_2
                val flags = (p2 as Number).toInt()
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    // payload must be a String. Every other argument is zero, false or null, with
                    // 262142 passed last.
                    g6_2.b(payload as String, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
                return done
            }
            else -> {
                // Reached for kind 10, set by the secondary constructor, and for any other
                // unmatched kind. The payload goes untyped to k4.a.a with 0.
                val composer = p1 as u0.r_2
                val flags = (p2 as Number).toInt()
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    k4.a.a.invoke(payload, composer, 0)
                } else {
                    composer.T()
                }
                return done
            }
        }
    }
}
