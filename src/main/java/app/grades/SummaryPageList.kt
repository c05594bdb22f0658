package app.grades

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A page of summaries, lowered: [screen] the page, [contentPadding] the viewer's uid (their row is marked), [resources]
 * reloads, [onScroll] opens a summary's detail link. The rest (PagedContent passes them, PageLoader leaves them at their
 * defaults): [dimens] goes to a page, [onFilter] is the search text, [onSubtitle] changes it, [onHeader] searches,
 * [onAction] enables the group chips, [onBack] is the chosen group, [onLayout] chooses one. A set bit of
 * [color] (bit i for parameter i) means the default.
 */
@Suppress("UNCHECKED_CAST")
fun FilteredList(
    screen: SummaryPage, contentPadding: Int, resources: () -> Any?, onScroll: ((String) -> Any?)?, dimens: Any?,
    onFilter: Any?, onSubtitle: Any?, onHeader: Any?, onAction: Boolean, onBack: Any?, onLayout: Any?,
    verifyResult: Composer, screenState: Int, color: Int,
) = u0.runComposable(verifyResult, screenState) {
    fun <T> given(index: Int, value: Any?): T? = if (color and (1 shl index) != 0) null else value as T?
    SummaryPageList(
        screen, contentPadding, { resources() }, onScroll?.let { open -> { url: String -> open(url); Unit } },
        SummaryListOptions(
            onPage = given<(Int) -> Any?>(4, dimens),
            query = given<String>(5, onFilter),
            onQueryChange = given<(String) -> Any?>(6, onSubtitle),
            onSearch = given<() -> Any?>(7, onHeader),
            enabled = given<Boolean>(8, onAction) ?: true,
            group = given<String>(9, onBack),
            onGroupChange = given<(String) -> Any?>(10, onLayout),
        ),
    )
}

/** A summary page's search, group and page controls; a null callback leaves its control out. */
internal class SummaryListOptions(
    val onPage: ((Int) -> Any?)? = null,
    val query: String? = null,
    val onQueryChange: ((String) -> Any?)? = null,
    val onSearch: (() -> Any?)? = null,
    val enabled: Boolean = true,
    val group: String? = null,
    val onGroupChange: ((String) -> Any?)? = null,
)

/** The page's title and counts, a row per summary (a tap opens its link), and a reload button. */
@Composable
internal fun SummaryPageList(
    page: SummaryPage, uid: Int, onRefresh: () -> Unit, onOpen: ((String) -> Unit)?, options: SummaryListOptions = SummaryListOptions(),
) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(page.title, style = MaterialTheme.typography.titleLarge)
                if (page.submittedCount != null) SummaryCounts(page)
                TextButton(onClick = onRefresh) { Text("刷新") }
                val onQueryChange = options.onQueryChange
                if (onQueryChange != null) {
                    SearchField(options.query.orEmpty(), { onQueryChange(it) }, { options.onSearch?.invoke() }, "搜索学生")
                }
                val onGroupChange = options.onGroupChange
                if (onGroupChange != null && page.groups.isNotEmpty()) {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        (listOf("") + page.groups).forEach { name ->
                            FilterChip(options.group.orEmpty() == name, { onGroupChange(name) }, { Text(name.ifBlank { "全部" }) }, enabled = options.enabled)
                        }
                    }
                }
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
        val onPage = options.onPage
        if (onPage != null) item { PageButtons(page.page, page.hasNext) { onPage(it) } }
    }
}

/** The page's counts: who has submitted and who has not. */
@Composable
internal fun SummaryCounts(data: SummaryPage, modifier: Modifier = Modifier) {
    Text("已交 ${data.submittedCount} 人 · 未交 ${data.pendingCount ?: 0} 人", modifier)
}
