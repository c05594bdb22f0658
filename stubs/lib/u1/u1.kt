// Stand-ins for androidx.compose.ui.graphics.vector: ImageVector.Builder (u1.e_2, with addPath as e_2.a and build as
// b), ImageVector (u1.g_2) and DefaultFillType (u1.i0_2.a).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

/** An ImageVector. */
class g_2(@JvmField val a: ImageVector) {
    override fun equals(other: Any?): Boolean = other is g_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()
}

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
 * autoMirror) with its default mask: bit 5 tintColor, bit 6 tintBlendMode.
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    @JvmField
    val real: ImageVector.Builder = ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror,
    )

    /** build(). */
    fun b(): g_2 = g_2(real.build())

    companion object {
        /** addPath(pathData, fill = fill), the other path attributes at their defaults. */
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, fill: o1.k0_2) {
            builder.real.addPath(pathData, fill = fill.real)
        }
    }
}

/** DefaultFillType (PathFillType.NonZero, value 0). */
object i0_2 {
    @JvmField
    val a: Int = 0
}
