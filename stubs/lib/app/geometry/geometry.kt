// Stand-in for androidx.compose.ui.geometry.Offset under an invented name: an offset packed as x and y Float bits.
package app.geometry

class Offset(@JvmField val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float get() = Float.fromBits(packedValue.toInt())

    override fun equals(other: Any?): Boolean = other is Offset && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()
}

/** RoundRect: bounds and four corner radii packed as x and y Float bits. */
class RoundedBounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long,
    @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long,
    @JvmField val bottomLeftRadius: Long,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top

    fun toRoundRect(): androidx.compose.ui.geometry.RoundRect = androidx.compose.ui.geometry.RoundRect(
        left, top, right, bottom, radius(topLeftRadius), radius(topRightRadius), radius(bottomRightRadius), radius(bottomLeftRadius)
    )

    private fun radius(packed: Long) =
        androidx.compose.ui.geometry.CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** Size.minDimension of a packed size. */
object SizeUtils {
    @JvmStatic
    fun minDimension(size: Long): Float =
        minOf(Math.abs(Float.fromBits((size shr 32).toInt())), Math.abs(Float.fromBits(size.toInt())))
}
