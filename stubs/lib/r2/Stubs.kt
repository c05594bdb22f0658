// Stands for androidx.compose.ui.text.TextRange.max (l0_2.e) and TextStyle (m0_2).
package r2

import androidx.compose.ui.text.TextRange

object l0_2 {
    @JvmStatic
    fun e(range: TextRange): Int = range.max
}

/** TextStyle. */
typealias m0_2 = androidx.compose.ui.text.TextStyle
