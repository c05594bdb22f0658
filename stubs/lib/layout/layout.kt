// Stands for androidx.compose.foundation.layout: Arrangement.Top (Arrangements.top) and the Column measure policy
// (ColumnPolicies.measurePolicy = columnMeasurePolicy).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}

object ColumnPolicies {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun measurePolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
    ): MeasurePolicy = ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
}

// Also androidx.compose.ui.layout.LayoutCoordinates (Coordinates: the real coordinates).
class Coordinates(@JvmField val real: androidx.compose.ui.layout.LayoutCoordinates)
