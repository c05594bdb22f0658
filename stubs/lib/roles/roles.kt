// Stands for androidx.compose.ui.semantics.Role values under invented names: primary = Role.Button, secondary = Role.Tab.
package roles

import androidx.compose.ui.semantics.Role

object Roles {
    val primary: Role = Role.Button

    val secondary: Role = Role.Tab
}
