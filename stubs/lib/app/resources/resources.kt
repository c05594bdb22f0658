// Stand-in for material-icons-core's Icons.AutoMirrored.Filled.KeyboardArrowRight under an invented name: the chevron
// at the end of a row.
package app.resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

fun resultIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
