// Stand-in for kotlin.ranges coerceIn under an invented name (TextLayoutUtils.clamp).
package app.textlayout

object TextLayoutUtils {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
