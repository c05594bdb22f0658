package app.grades

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A page of summaries (PageLoader's content), lowered as PageLoader calls it: [screen] the page, [contentPadding] the
 * viewer's uid (their row is marked), [resources] reloads, [onScroll] opens a summary's detail link; the other
 * parameters are left at their defaults by the only caller.
 */
@Suppress("UNUSED_PARAMETER")
fun FilteredList(
    screen: SummaryPage, contentPadding: Int, resources: () -> Unit, onScroll: ((String) -> Unit)?, dimens: Any?,
    onFilter: Any?, onSubtitle: Any?, onHeader: Any?, onAction: Boolean, onBack: Any?, onLayout: Any?,
    verifyResult: Composer, screenState: Int, color: Int,
) = u0.runComposable(verifyResult, screenState) { SummaryPageList(screen, contentPadding, resources, onScroll) }

/** The page's title and counts, a row per summary (a tap opens its link), and a reload button. */
@Composable
internal fun SummaryPageList(page: SummaryPage, uid: Int, onRefresh: () -> Unit, onOpen: ((String) -> Unit)?) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(page.title, style = MaterialTheme.typography.titleLarge)
                if (page.submittedCount != null) SummaryCounts(page)
                TextButton(onClick = onRefresh) { Text("刷新") }
            }
        }
        items(page.rows, key = { "row-${it.uid}" }) { row ->
            val open = Modifier.clickable(enabled = onOpen != null && row.detailUrl.isNotBlank()) { onOpen?.invoke(row.detailUrl) }
            Card(Modifier.fillMaxWidth().then(open)) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(if (row.uid == uid) "${row.name}（我）" else row.name, style = MaterialTheme.typography.titleMedium)
                    Text(row.title)
                    Text(if (row.score.isNotBlank()) "${row.status} · ${row.score} 分" else row.status)
                }
            }
        }
    }
}

/** The page's counts: who has submitted and who has not. */
@Composable
internal fun SummaryCounts(data: SummaryPage, modifier: Modifier = Modifier) {
    Text("已交 ${data.submittedCount} 人 · 未交 ${data.pendingCount ?: 0} 人", modifier)
}
