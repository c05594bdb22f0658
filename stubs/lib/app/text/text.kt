// Stand-ins under an invented name (TextLayoutUtils) for kotlin's listOf and material-icons-core's Filled.Refresh
// and the cache of Filled.Assessment.
package app.text

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object TextLayoutUtils {
    var assessmentIcon: ImageVector? = null

    fun toList(vararg elements: Any?): List<Any?> = elements.toList()

    fun listOf(vararg elements: Any?): List<Any?> = elements.toList()

    fun refreshIcon(): ImageVector = Icons.Filled.Refresh
}
