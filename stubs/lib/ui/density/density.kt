// Stands for androidx.compose.ui.unit: Density with FontScaling (c_2: density c, fontScale k, TextUnit.toDp I,
// Dp.toSp y), TextUnit's packed type and value (o_2.b, o_2.c) and TextUnitType equality (p_2.a); the real Density
// (DensityConverter) and LayoutDirection (LayoutDirectionHolder) under invented names.
package ui.density


/** Density as the shrunk code implements it (DensityWithConverter). */
interface c_2 {
    fun c(): Float

    fun k(): Float

    fun I(l: Long): Float

    fun y(f: Float): Long
}

/** TextUnit: its unit type (b, the high byte) and value (c, the low 32 bits as a float). */
object o_2 {
    @JvmStatic
    fun b(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

/** TextUnitType.equals. */
object p_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}

typealias DensityConverter = androidx.compose.ui.unit.Density

typealias LayoutDirectionHolder = androidx.compose.ui.unit.LayoutDirection

// Stand-in for androidx.compose.ui.unit.Dp.equals-impl0 under an invented name (DensityComparer.areEqual).

object DensityComparer {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}

// Also androidx.compose.ui.geometry.Size's packed equality (Size.equal).
object Size {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second
}
