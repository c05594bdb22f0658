// Stands for androidx.compose.ui.unit.fontscaling.FontScaleConverter: convertDpToSp (a) and convertSpToDp (b).
package e3

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

interface a : FontScaleConverter {
    fun a(dp: Float): Float = convertDpToSp(dp)

    fun b(sp: Float): Float = convertSpToDp(sp)
}
