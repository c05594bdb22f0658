/*
 * Renders the appearance settings as one of three Compose pieces chosen by the integer variant: a
 * wrapping row of theme chips, a labelled switch for system colors, or the bare chips. Variant 0
 * builds a second instance with variant 2 over the same settings, scope and view model. Both
 * controls read their current values from the Settings object. They pass changes to the view model
 * through coroutines launched on the supplied scope, never writing Settings themselves.
 */
package app.grades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppearanceSettingContent(
    private val themeState: Settings,
    private val coroutineScope: CoroutineScope,
    private val viewModel: MonitorViewModel,
    // 0: row of theme mode chips, 1: system colors switch, otherwise: the chips themselves
    private val variant: Int,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content() {
        when (variant) {
            0 -> {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The nested variant-2 instance emits its chips directly inside the FlowRow,
                    // so they wrap with 8dp spacing; any variant other than 0 or 1 gives the same
                    // chips without that wrapper.
                    AppearanceSettingContent(
                        themeState,
                        coroutineScope,
                        viewModel,
                        2
                    ).Content()
                }
            }

            1 -> {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 with fill lets the label take all leftover width, pushing the
                    // switch to the row's end.
                    Text(
                        "使用系统配色",
                        modifier = Modifier.weight(1.0f, true)
                    )
                    Switch(
                        checked = themeState.dynamicColors,
                        onCheckedChange = { checked ->
                            coroutineScope.launch { viewModel.setUseSystemColors(checked) }
                        }
                    )
                }
            }

            else -> {
                // Each pair holds a stored mode key and its shown label; a chip is selected when
                // themeState.theme equals its key, so any other theme value selects none.
                val options = listOf(
                    Pair("system", "跟随系统"),
                    Pair("light", "浅色"),
                    Pair("dark", "暗色")
                )
                for ((mode, label) in options) {
                    FilterChip(
                        selected = themeState.theme == mode,
                        onClick = {
                            coroutineScope.launch { viewModel.setThemeMode(mode) }
                        },
                        label = { Text(label) }
                    )
                }
            }
        }
    }
}
