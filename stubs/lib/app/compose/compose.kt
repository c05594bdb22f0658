// Stand-ins for androidx.compose.runtime under invented names: the Composer (ComposeContext, which is u0.r_2) and
// updateChangedFlags (ComposeHelper.placeholder).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.updateChangedFlags

/** The lowered code's composer. */
typealias ComposeContext = u0.r_2

object ComposeHelper {
    /** updateChangedFlags. */
    @JvmStatic
    fun placeholder(flags: Int): Int = updateChangedFlags(flags)
}
