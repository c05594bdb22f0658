// Stand-in for androidx.compose.ui.unit.IntRect (d3.k_2): left (a), top (b), right (c), bottom (d); height (b()) and
// width (d()).
// Also IntSize (d3.l_2).
package d3


class k_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) {
    /** height. */
    fun b(): Int = d - b

    /** width. */
    fun d(): Int = c - a
}

/** IntSize (d3.l_2): its packed value (a), width in the high 32 bits and height in the low 32 bits. */
class l_2(@JvmField val a: Long)

/** DpSize's packed width (b) and height (a), in dp. */
object h_2 {
    @JvmStatic
    fun a(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
}

/** Density and LayoutDirection: the real ones. */
typealias c_2 = androidx.compose.ui.unit.Density

typealias m_2 = androidx.compose.ui.unit.LayoutDirection

/** IntOffset, packed (a). */
class j_2(@JvmField val a: Long)

/** Constraints (d3.a): the packed value (a); h = maxWidth and d = hasBoundedWidth of a packed value, by the real class. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class a(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun h(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).maxWidth

        @JvmStatic
        fun d(packed: Long): Boolean = androidx.compose.ui.unit.Constraints(packed).hasBoundedWidth
    }
}

/** Density.roundToPx(dp) under its shrunk name (M). */
fun c_2.M(dp: Float): Int = with(this) { androidx.compose.ui.unit.Dp(dp).roundToPx() }
