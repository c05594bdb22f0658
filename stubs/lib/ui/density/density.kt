// Stand-in for androidx.compose.ui.unit.Dp.equals-impl0 under an invented name (DensityComparer.areEqual).
package ui.density

object DensityComparer {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}
