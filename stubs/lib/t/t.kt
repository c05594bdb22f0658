// Stand-ins for androidx.compose.foundation.layout: RowScope (t.f1_2) and Spacer (t.d_2.d).
package t

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A RowScope: the real one it wraps. */
class f1_2(@JvmField val real: RowScope) : RowScope by real {
    override fun equals(other: Any?): Boolean = other is f1_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}

object d_2 {
    /** Spacer(modifier). */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer) = u0.runComposable(composer, 0) { Spacer(modifier) }
}
