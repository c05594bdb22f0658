/*
 * Adds a list item of wrapping filter chips: an all-roles chip, then one chip per role from the
 * filter options, each reporting its role on click.
 */
package app.grades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp

/** Role filter chips; a blank selection stands for all roles. */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
fun LazyListScope.roleFilterItem(
    selectedRole: String,
    onRoleSelected: (String) -> Unit,
    filterOptions: FilterOptions
) {
    item {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Selected when the selection is blank; clicking reports an empty string, which is how
            // all roles are chosen.
            FilterChip(
                selected = selectedRole.isBlank(),
                onClick = { onRoleSelected("") },
                label = AllChipLabel
            )
            for (role in filterOptions.roles) {
                // A non-blank selection missing from roles leaves every chip unselected.
                FilterChip(
                    selected = selectedRole == role,
                    onClick = { onRoleSelected(role) },
                    label = { Text(role) }
                )
            }
        }
    }
}
