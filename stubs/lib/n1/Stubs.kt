// Stands for androidx.compose.ui.geometry.Rect (the real class).
package n1


typealias c_2 = androidx.compose.ui.geometry.Rect

/** Offset as a packed value (a_2), with minus (d), equals (b) and plus (e). */
class b_2(@JvmField val a_2: Long) {
    companion object {
        @JvmStatic
        fun d(a: Long, b: Long): Long =
            (androidx.compose.ui.geometry.Offset(a) - androidx.compose.ui.geometry.Offset(b)).packedValue

    /** Offset.equals (b) and plus (e) of two packed offsets. */
    @JvmStatic
    fun b(a: Long, b: Long): Boolean = androidx.compose.ui.geometry.Offset(a) == androidx.compose.ui.geometry.Offset(b)

    @JvmStatic
    fun e(a: Long, b: Long): Long =
        (androidx.compose.ui.geometry.Offset(a) + androidx.compose.ui.geometry.Offset(b)).packedValue

    /** Offset.times(factor): both coordinates scaled. */
    @JvmStatic
    fun f(factor: Float, offset: Long): Long = pack(Float.fromBits((offset shr 32).toInt()) * factor, Float.fromBits(offset.toInt()) * factor)

    /** Offset.copy(x, y) with a default mask: mask 1 keeps the offset's x and sets y to [value], mask 2 keeps its y and sets x. */
    @JvmStatic
    fun a(offset: Long, value: Float, mask: Int): Long =
        if (mask and 1 != 0) pack(Float.fromBits((offset shr 32).toInt()), value) else pack(value, Float.fromBits(offset.toInt()))

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** Size, packed (a_2): width in the high word. */
class e_2(@JvmField val a_2: Long)

/** Rect.left, top and bottom by their shrunk names (a_2, b, d). */
val c_2.a_2: Float get() = left

val c_2.b: Float get() = top

val c_2.d: Float get() = bottom
