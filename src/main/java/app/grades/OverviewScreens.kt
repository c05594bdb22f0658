@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grades

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.queue.SwitchLambda

// The learning overview (route "problem-overview", RecordsScreen): the filters' line above, the loaded overview
// (BoundLambda kind 1) with its panel (QuizScreenContent kind 1) and a row's timeline (AssignmentItemLambda's last case),
// the filter dialog (QuizScreenContent kind 2); both dialogs are DialogSurfaceContent's surface. The page loads through
// QuizActionContinuation kind 1; DefaultValueFactory 8-12 give the initial values, SwitchLambda 27 and DispatchLambda 11
// save and restore the filters.

/** The filters' state saved as a list (SwitchLambda kind 27) and restored from it (DispatchLambda kind 11). */
private val FiltersSaver = Saver<u0.y0_2, Any>(
    save = { state -> SwitchLambda(27, 0).invoke(this, state.value) },
    restore = { value -> u0.b_2.r(DispatchLambda(11).invoke(value)) },
)

/** A state of a saveable value (a flag, a problem key, an event filter). */
private val ValueSaver = Saver<u0.y0_2, Any>(save = { state -> state.value }, restore = { value -> u0.b_2.r(value) })

private val PageSaver = Saver<u0.d1_2, Int>(save = { state -> state.g() }, restore = { value -> u0.d1_2(value) })

/** The choices of the filter dialog and of the timeline (key sent to the site, label shown). */
internal object FilterChoices {
    val countingOptions = listOf("submit" to "学习活动", "opened" to "首次看题", "accepted" to "首次 AC")
    val completionOptions = listOf("all" to "全部", "accepted" to "已通过", "attempted" to "未通过", "opened" to "未提交")
    val firstAcOptions = listOf("all" to "全部", "course" to "课程", "contest" to "比赛", "practice" to "练习")

    /** [app.grades.FilterChoiceRow] as the lowered filter dialog (QuizScreenContent kind 2) calls it. */
    @JvmStatic
    fun FilterChoiceRow(
        label: String, current: String, options: List<Pair<String, String>>, onSelect: Function1<*, *>, composer: u0.r_2,
        changed: Int,
    ) = u0.runComposable(composer, changed) { app.grades.FilterChoiceRow(label, current, options, u0.asFunction(onSelect)) }
}

/** The timeline's event filter ("all" keeps every event). */
internal val eventFilterOptions =
    listOf("all" to "全部", "open" to "看题", "submit" to "提交", "accepted" to "通过", "review" to "复盘")

@Composable
internal fun RecordsScreenContent(repository: ContentRepository) {
    val filters = rememberSaveable(saver = FiltersSaver) { DefaultValueFactory(9).invoke() as u0.y0_2 }
    val page = rememberSaveable(saver = PageSaver) { DefaultValueFactory(10).invoke() as u0.d1_2 }
    val editing = rememberSaveable(saver = ValueSaver) { DefaultValueFactory(11).invoke() as u0.y0_2 }
    var reload by remember { mutableIntStateOf(0) }
    val load = remember(filters, page) { QuizActionContinuation(repository, filters, page, null, 1) }
    val state by loadState(filters.value, page.intValue, reload, load = u0.asFunction(load))
    Column(Modifier.fillMaxSize()) {
        DateRangeText(filters.value as OverviewFilters) { editing.value = true }
        LoadContent<ProblemOverview>(state) { overview ->
            BoundLambda(1, page).d(overview, { reload++ }, u0.r_2.of(currentComposer), 0)
        }
    }
    if (editing.value == true) {
        val draft = remember { u0.b_2.r(filters.value) }
        val error = remember { u0.b_2.r(null) }
        val close = { editing.value = false }
        OverviewDialog(close, QuizScreenContent(draft, error, close) { applied: OverviewFilters ->
            filters.value = applied
            page.h(1)
            close()
        })
    }
}

/** The current filters in one line, and the button that opens the filter dialog (RootContentLambda variant 7). */
@Composable
internal fun DateRangeText(filters: OverviewFilters, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("${filters.startDate} 至 ${filters.endDate}", style = MaterialTheme.typography.titleSmall)
            Text(
                listOf(
                    FilterChoices.countingOptions to filters.basis,
                    FilterChoices.completionOptions to filters.status,
                    FilterChoices.firstAcOptions to filters.scene,
                ).joinToString(" · ") { (options, key) -> choiceLabel(options, key) },
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        TextButton(onClick = onClick, content = u0.asFunction(c1.k_2.d(1473650112, ContentRenderer(28), currentComposer)))
    }
}

/**
 * The loaded overview as BoundLambda kind 1 calls it (lowered), placed by [modifier]: the panel (QuizScreenContent kind 1:
 * totals with the refresh, rows, pages) in its width, and the timeline of the row that is tapped.
 */
fun OverviewPanel(
    overview: ProblemOverview, refresh: () -> Unit, onPageChange: (Int) -> Unit, modifier: Modifier, composer: u0.r_2,
    changed: Int,
) = u0.runComposable(composer, changed) {
    val selected = rememberSaveable(saver = ValueSaver) { DefaultValueFactory(12).invoke() as u0.y0_2 }
    BoxWithConstraints(modifier) {
        QuizScreenContent(overview, selected, refresh, onPageChange)
            .invoke(t.q(LocalDensity.current, constraints.value), u0.r_2.of(currentComposer), 0)
    }
    val open = (overview.rows as List<*>).firstOrNull { (it as OverviewProblem).key == selected.value } as OverviewProblem?
    if (open != null) {
        val events = rememberSaveable(open.key, saver = ValueSaver) { DefaultValueFactory(8).invoke() as u0.y0_2 }
        val close = { selected.value = null }
        OverviewDialog(close, AssignmentItemLambda(open, close, events, 6))
    }
}

/** One overview row (OverviewListContent's item): narrow as a list item, wide with the dates and the scene in columns. */
@Composable
internal fun ProblemRow(item: OverviewProblem, wide: Boolean, selected: Boolean, onClick: () -> Unit) {
    val colors = if (selected) {
        ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
    } else {
        ListItemDefaults.colors()
    }
    val completion: @Composable () -> Unit = { Text(item.completionLabel, color = toneColor(item.completionTone)) }
    if (wide) {
        ListItem(
            headlineContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(item.pid, Modifier.width(72.dp))
                    Text(item.title, Modifier.weight(1f))
                    Text(item.difficultyLabel, Modifier.width(96.dp))
                    Text(item.firstOpened.ifBlank { "—" }, Modifier.width(140.dp))
                    Text(item.firstAccepted.ifBlank { "—" }, Modifier.width(140.dp))
                    Text(item.sceneDetail, Modifier.width(160.dp))
                    Text("${item.submissionCount} 次", Modifier.width(56.dp))
                }
            },
            modifier = Modifier.clickable(onClick = onClick),
            trailingContent = completion,
            colors = colors,
        )
    } else {
        ListItem(
            headlineContent = { Text("${item.pid} ${item.title}") },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = {
                Text(listOf(item.difficultyLabel, item.sceneDetail).filter { it.isNotBlank() }.joinToString(" · "))
            },
            trailingContent = completion,
            colors = colors,
        )
    }
}

/** The completion label in its tone's colour, then the difficulty. */
internal fun buildStatusText(result: OverviewProblem): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(color = toneColorOf(result.completionTone) ?: Color.Unspecified)) { append(result.completionLabel) }
    append(" · ")
    append(result.difficultyLabel)
}

/** "label：choice" as a button that opens the choices (OverviewMenuItemsContent, tagged overview-choice-key). */
@Composable
internal fun FilterChoiceRow(label: String, current: String, options: List<Pair<String, String>>, onSelect: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        OutlinedButton(
            onClick = { expanded.value = true },
            content = u0.asFunction(c1.k_2.d(-1391532745, AssignmentItemLambda(label, options, current, 5), currentComposer)),
        )
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            OverviewMenuItemsContent(options, onSelect, expanded)
        }
    }
}

/** A dialog with DialogSurfaceContent's surface and column around [content], a lowered ColumnScope block. */
@Composable
private fun OverviewDialog(onDismiss: () -> Unit, content: Any) {
    Dialog(onDismissRequest = onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        DialogSurfaceContent(c1.k_2.d(-1027401571, content, currentComposer), 2, 1).invoke(u0.r_2.of(currentComposer), 0)
    }
}

private fun choiceLabel(options: List<Pair<String, String>>, key: String): String =
    options.firstOrNull { it.first == key }?.second ?: options.first().second

private fun toneColorOf(tone: String): Color? = when (tone) {
    "success" -> Color(0xFF2E7D32)
    "warning" -> Color(0xFFB26A00)
    "danger", "error" -> Color(0xFFB3261E)
    else -> null
}

@Composable
private fun toneColor(tone: String): Color = toneColorOf(tone) ?: MaterialTheme.colorScheme.onSurfaceVariant
