// Stand-ins for androidx.compose.ui.text.font under shrunk names: FontFamily.Resolver (d_2, the real interface; e_2,
// its resolve as b), FontWeight (k_2; k_2.f Normal), FontFamily (p_2), FontStyle (i_2), FontSynthesis (j_2) and
// TypefaceResult.Immutable (r_2: its typeface d).@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias d_2 = FontFamily.Resolver

/** A resolver whose resolve (b) gives the typeface as a state. */
class e_2(@JvmField val real: FontFamily.Resolver) {
    fun b(family: FontFamily?, weight: k_2, style: Int, synthesis: Int): u0.p2_2 = b(family, weight.real, style, synthesis)

    fun b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): u0.p2_2 {
        val state = real.resolve(family, weight, FontStyle(style), synthesisOf(synthesis))
        return object : u0.p2_2() {
            override val value: Any? get() = state.value
        }
    }
}

/** FontWeight as a shrunk class: the weight it stands for (real); f is FontWeight.Normal. */
class k_2(@JvmField val real: FontWeight) {
    companion object {
        @JvmField
        val f: FontWeight = FontWeight.Normal
    }
}

/** FontFamily. */
typealias p_2 = FontFamily

/** FontStyle, boxed: its packed value (a: 0 normal, 1 italic). */
class i_2(@JvmField val a: Int)

/** FontSynthesis, boxed: its packed flags (a: 0 none, 1 weight, 2 style, 65535 all). */
class j_2(@JvmField val a: Int)

/** A resolved, immutable typeface (d). */
class r_2(@JvmField val d: Any)

/** FontSynthesis from its flags (1 weight, 2 style) and back. */
fun synthesisOf(flags: Int): FontSynthesis = when (flags) {
    0 -> FontSynthesis.None
    1 -> FontSynthesis.Weight
    2 -> FontSynthesis.Style
    else -> FontSynthesis.All
}

fun synthesisFlags(synthesis: FontSynthesis): Int = when (synthesis) {
    FontSynthesis.None -> 0
    FontSynthesis.Weight -> 1
    FontSynthesis.Style -> 2
    else -> 65535
}
