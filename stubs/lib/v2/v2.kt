// Stand-ins for androidx.compose.ui.text.font under shrunk names: FontFamily.Resolver (d_2, the real interface; e_2,
// its resolve as b), FontWeight.Normal (k_2.f) and TypefaceResult.Immutable (r_2: its typeface d).@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias d_2 = FontFamily.Resolver

/** A resolver whose resolve (b) gives the typeface as a state. */
class e_2(@JvmField val real: FontFamily.Resolver) {
    fun b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): u0.p2_2 {
        val state = real.resolve(family, weight, FontStyle(style), synthesisOf(synthesis))
        return object : u0.p2_2() {
            override val value: Any? get() = state.value
        }
    }
}

object k_2 {
    @JvmField
    val f: FontWeight = FontWeight.Normal
}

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
