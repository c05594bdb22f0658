package a3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.grades.AssignmentScreens
import app.grades.SummaryDetail

/**
 * The header item of a lowered list (the first commit calls it under its shrunk name `a3.a(payload, kind, callback)`);
 * [kind] picks the header: 4 is a summary's title over its author, time and word count (a tap runs [callback]). The
 * other kinds' headers belong to their own lists and draw nothing here.
 */
class a(
    private val payload: Any?,
    private val kind: Int,
    private val callback: Any?,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) = u0.runComposable(p2, p3) { Header() }

    @Composable
    private fun Header() {
        when (kind) {
            4 -> {
                val detail = payload as SummaryDetail
                val onClick = callback as Function0<*>
                Column(Modifier.clickable { onClick() }, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(detail.title, style = MaterialTheme.typography.titleLarge)
                    val meta = listOf(detail.name, AssignmentScreens.formatTime(detail.updatedAt), "${detail.wordCount} 字")
                    Text(meta.filter { it.isNotBlank() }.joinToString(" · "), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}
