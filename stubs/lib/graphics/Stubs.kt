// Stands for androidx.compose.ui.graphics.toAndroidRect(IntRect).
package graphics

import android.graphics.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

object RectConversions {
    fun toAndroidRect(bounds: IntRect): Rect = bounds.toAndroidRect()
}
