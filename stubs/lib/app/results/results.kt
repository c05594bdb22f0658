// Stand-in for material-icons-core's cache of Icons.Filled.Search under an invented name.
package app.results

import androidx.compose.ui.graphics.vector.ImageVector

object ResultUtils {
    var searchIcon: ImageVector? = null
}
