/*
 * Exposes a stored density and font scale, and converts between packed Long values and Floats
 * through the wrapped converter.
 */
package ui.density

data class DensityWithConverter(
    val density: Float,
    val fontScale: Float,
    val converter: e3.a
) : c_2 {
    override fun c(): Float = density

    override fun k(): Float = fontScale

    override fun I(l: Long): Float {
        // Any value whose o_2.b part differs from 4294967296L throws instead of converting.
        if (p_2.a(o_2.b(l), 4294967296L)) {
            return converter.b(o_2.c(l))
        } else {
            throw IllegalStateException("Only Sp can convert to Px")
        }
    }

    override fun y(f: Float): Long {
        return n8.l_2.F(converter.a(f), 4294967296L)
    }
}
