// Stand-ins for androidx.compose.ui.graphics under invented names: SolidColor (SolidBrush, the real class) and
// Color.Black (LongFormatter.defaultColor).
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias SolidBrush = SolidColor

object LongFormatter {
    val defaultColor: Color = Color.Black
}
