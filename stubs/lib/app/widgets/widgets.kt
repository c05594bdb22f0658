// Stand-ins for material3 composables under invented names: Text (TextComposable, the shape of q0.g6_2.b), Icon
// (IconComposable) and ListItem (DropdownComposable).
@file:Suppress("UNCHECKED_CAST")

package app.widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

private fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/** Text: the arguments of q0.g6_2.b. */
fun TextComposable(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
    changed: Int, changed1: Int, defaults: Int,
) = q0.g6_2.b(
    text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
    changed, changed1, defaults,
)

/** Icon(imageVector, contentDescription, modifier, tint). */
fun IconComposable(
    icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
    defaults: Int,
) = u0.runComposable(composer, changed) {
    Icon(
        imageVector = icon,
        contentDescription = contentDescription,
        modifier = if (defaults.isDefault(2)) Modifier else modifier!!,
        tint = if (defaults.isDefault(3)) LocalContentColor.current else Color(tint.toULong()),
    )
}

/**
 * ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors,
 * tonalElevation, shadowElevation): the shrunk form leaves out supportingContent (always the default).
 */
fun DropdownComposable(
    headline: Any, modifier: Modifier?, overline: Any?, leading: Any?, trailing: Any?, colors: ListItemColors?,
    tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, defaults: Int,
) = u0.runComposable(composer, changed) {
    ListItem(
        headlineContent = u0.asFunction(headline),
        modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
        overlineContent = if (defaults.isDefault(2)) null else u0.asFunction(overline),
        leadingContent = if (defaults.isDefault(4)) null else u0.asFunction(leading),
        trailingContent = if (defaults.isDefault(5)) null else u0.asFunction(trailing),
        colors = if (defaults.isDefault(6)) ListItemDefaults.colors() else colors!!,
        tonalElevation = if (defaults.isDefault(7)) ListItemDefaults.Elevation else Dp(tonalElevation),
        shadowElevation = if (defaults.isDefault(8)) ListItemDefaults.Elevation else Dp(shadowElevation),
    )
}
