package app.grades

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Row for one domain in the picker; the current domain is marked with a check. */
fun domainChoiceContent(domain: DomainChoice, current: DomainChoice?): @Composable () -> Unit = {
    ListItem(
        headlineContent = { Text(domain.name) },
        supportingContent = { Text(domain.role) },
        trailingContent = {
            if (domain.id == current?.id) {
                Icon(Icons.Filled.Check, "当前域")
            }
        }
    )
}
