// Stand-ins for androidx.compose.ui.graphics.vector under invented names: ImageVector (the real class),
// ImageVector.Builder (ImageVectorBuilder, with its default mask) and DefaultFillType (IconTheme.fillType).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.images

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector

object IconTheme {
    val fillType = DefaultFillType
}

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
 * autoMirror) with its default mask: bit 5 tintColor, bit 6 tintBlendMode (SrcIn).
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val real = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror,
    )

    fun build(): ImageVector = real.build()

    companion object {
        /** addPath(pathData, fill = fill), the other path attributes at their defaults. */
        fun addPath(builder: ImageVectorBuilder, pathData: List<PathNode>, fill: SolidColor) {
            builder.real.addPath(pathData, fill = fill)
        }
    }
}
