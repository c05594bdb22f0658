// Stand-in for androidx.compose.ui.unit's Rect-to-IntSize step under an invented name (CommonUtils.toIntSize): the
// rounded size of a rectangle, packed width then height; and kotlin's Result.throwOnFailure (throwOnFailure).
package app.common

import androidx.compose.ui.geometry.Rect
import kotlin.math.roundToInt

object CommonUtils {
    @JvmStatic
    fun toIntSize(rect: Rect): Long =
        (rect.width.roundToInt().toLong() shl 32) or (rect.height.roundToInt().toLong() and 0xffffffffL)

    /** kotlin's Result.throwOnFailure for the result a resumed coroutine is handed. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}

