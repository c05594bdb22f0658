package app.grades

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The choices of a summary list's role filter (roleFilterItem): the roles the list offers. */
data class FilterOptions(val roles: List<String>)

/** The label of roleFilterItem's chip that stands for all roles. */
val AllChipLabel: @Composable () -> Unit = { Text("全部") }
