// Stand-in for material-icons-core's cache of Icons.AutoMirrored.Filled.ArrowBack under an invented name.
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    var backIcon: ImageVector? = null
}
