// Stands for androidx.compose.ui.text.TextRange.max (l0_2.e).
package r2

import androidx.compose.ui.text.TextRange

object l0_2 {
    @JvmStatic
    fun e(range: TextRange): Int = range.max
}
