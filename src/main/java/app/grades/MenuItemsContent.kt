/*
 * Builds dropdown entries from key/label pairs: each entry shows its label, and a click closes the
 * menu through the shared expanded state before reporting the key.
 */
package app.grades

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
internal fun ColumnScope.MenuItemsContent(
    items: List<Pair<String, String>>,
    onSelect: (String) -> Unit,
    expanded: MutableState<Boolean>,
) {
    // The menu collapses before onSelect runs, so it stays closed even if the callback throws; an
    // empty list adds no entries.
    items.forEach { (key, label) ->
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                expanded.value = false
                onSelect(key)
            },
        )
    }
}

// 与 MenuItemsContent 相同，但每项带可供测试定位的 tag。
@Composable
internal fun ColumnScope.OverviewMenuItemsContent(
    items: List<Pair<String, String>>,
    onSelect: (String) -> Unit,
    expanded: MutableState<Boolean>,
) {
    // The tag is built from the key, so duplicate keys produce duplicate tags.
    items.forEach { (key, label) ->
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                expanded.value = false
                onSelect(key)
            },
            modifier = Modifier.testTag("overview-choice-$key"),
        )
    }
}
