package app.grades

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.dispatch.StateSetterLambda
import app.queue.SwitchLambda

// The learning overview (route "problem-overview"): the filters above, the overview panel with its rows and pages
// (QuizScreenContent kind 1), the filter dialog (kind 2) and a row's timeline dialog (AssignmentItemLambda's last case).
// QuizScreenContent, AssignmentItemLambda, BoundLambda and CourseBlockRenderer stay out of the build (their other
// kinds drag in other screens' pieces and library internals), so those bodies are drawn here with material3; their
// callbacks are the first commit's: CounterStep (pages), IntStateUpdater (page state), SearchInputHandler (dates),
// StateSetterLambda 9/10/12 (choices), DateResetAction (quick ranges), SwitchLambda 23-25 (slots) and 27 (saver).

/** The filters' Saver: SwitchLambda kind 27 saves the five fields as a list; [restoreOverviewFilters] reads it back. */
internal val OverviewFiltersSaver: Saver<OverviewFilters, Any> = Saver(
    save = { filters -> SwitchLambda(27, 0).invoke(this, filters) },
    restore = { value -> restoreOverviewFilters(value) },
)

/** The restore half of SwitchLambda kind 27: list positions 0 startDate, 1 endDate, 2 basis, 3 status, 4 scene. */
internal fun restoreOverviewFilters(value: Any): OverviewFilters? {
    val list = value as? List<*> ?: return null
    if (list.size != 5 || list.any { it !is String }) return null
    return OverviewFilters(list[0] as String, list[1] as String, list[2] as String, list[3] as String, list[4] as String)
}

/** The choices of the filter dialog and of the timeline (key sent to the site, label shown). */
internal object FilterChoices {
    val countingOptions = listOf("submit" to "学习活动", "opened" to "首次看题", "accepted" to "首次 AC")
    val completionOptions = listOf("all" to "全部", "accepted" to "已通过", "attempted" to "未通过", "opened" to "未提交")
    val firstAcOptions = listOf("all" to "全部", "course" to "课程", "contest" to "比赛", "practice" to "练习")

    /** A filter's choice button with its menu (FilterChoiceRow), lowered. */
    @JvmStatic
    fun FilterChoiceRow(
        label: String, current: String, options: List<Pair<String, String>>, onSelect: Function1<*, *>, composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { app.grades.FilterChoiceRow(label, current, options, u0.asFunction(onSelect)) }
}

/** The timeline's event filter ("all" keeps every event). */
internal val eventFilterOptions =
    listOf("all" to "全部", "open" to "看题", "submit" to "提交", "accepted" to "通过", "review" to "复盘")

@Composable
internal fun RecordsScreenContent(repository: ContentRepository) {
    val filters = rememberSaveable(stateSaver = OverviewFiltersSaver) {
        mutableStateOf(DateRangeFactory.rangeForDays(1, 0))
    }
    val page = rememberSaveable { mutableIntStateOf(1) }
    val paging = remember(page) { u0.d1_2(page) }
    val onPageChange = remember(paging) { IntStateUpdater(paging, 2) }
    var reload by remember { mutableIntStateOf(0) }
    var editing by rememberSaveable { mutableStateOf(false) }
    val current = filters.value
    val number = page.intValue
    val state by loadState(current, number, reload) { repository.getHomeLearning(current, number) }
    Column(Modifier.fillMaxSize()) {
        DateRangeText(current) { editing = true }
        Box(Modifier.weight(1f)) {
            LoadContent<ProblemOverview>(state) { overview ->
                OverviewPanel(overview, { reload++ }, u0.asFunction(onPageChange))
            }
        }
    }
    if (editing) {
        OverviewFilterDialog(
            current,
            onDismiss = { editing = false },
            onApply = { applied ->
                filters.value = applied
                page.intValue = 1
                editing = false
            },
        )
    }
}

/** The current filters in one line, and the button that opens the filter dialog (ComposeLambda2 variant 7). */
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
        TextButton(onClick = onClick) { Text("筛选") }
    }
}

/**
 * The overview panel (QuizScreenContent kind 1): the totals with the refresh button, the rows (GradeListContent,
 * wide from 760 dp) or the empty text, and the pages (CounterStep). A tapped row opens its timeline.
 */
@Composable
internal fun OverviewPanel(overview: ProblemOverview, refresh: () -> Unit, onPageChange: (Int) -> Unit) {
    val selected = remember { mutableStateOf<String?>(null) }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val wide = maxWidth >= 760.dp
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "尝试 ${overview.attempted} · 首次 AC ${overview.accepted} · 再次 AC ${overview.reviewed}",
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.bodySmall,
                )
                IconButton(onClick = refresh) { Slot(23) }
            }
            if (overview.rows.isEmpty()) {
                Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text("暂无符合条件的题目", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            } else {
                val rows = remember(overview, wide) { GradeListContent(overview, wide, selected) }
                LazyColumn(Modifier.weight(1f).testTag("overview-list"), content = rows)
            }
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = u0.asFunction(CounterStep(onPageChange, overview, 0)), enabled = overview.page > 1) {
                    Text("上一页")
                }
                Text("${overview.page} / ${overview.pageCount} · ${overview.total} 题", style = MaterialTheme.typography.bodySmall)
                TextButton(
                    onClick = u0.asFunction(CounterStep(onPageChange, overview, 1)),
                    enabled = overview.page < overview.pageCount,
                ) {
                    Text("下一页")
                }
            }
        }
    }
    val open = (overview.rows as List<*>).firstOrNull { (it as OverviewProblem).key == selected.value } as OverviewProblem?
    if (open != null) ProblemDialog(open) { selected.value = null }
}

/** One overview row (GradeListContent's item): narrow as a list item, wide with the dates and the scene in columns. */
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
                    Text(AssignmentScreens.formatTime(item.firstOpened).ifBlank { "—" }, Modifier.width(140.dp))
                    Text(AssignmentScreens.formatTime(item.firstAccepted).ifBlank { "—" }, Modifier.width(140.dp))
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

/** A row's details and its timeline with the event filter (AssignmentItemLambda's last case, in a dialog). */
@Composable
internal fun ProblemDialog(result: OverviewProblem, onDismiss: () -> Unit) {
    val filter = remember(result.key) { mutableStateOf("all") }
    OverviewDialog(onDismiss) {
        Text(result.title, style = MaterialTheme.typography.titleLarge)
        Text(buildStatusText(result), style = MaterialTheme.typography.bodyMedium)
        if (result.tags.isNotEmpty()) {
            Text(result.tags.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        }
        Text("首次看题：${AssignmentScreens.formatTime(result.firstOpened).ifBlank { "未记录" }}")
        Text("首次 AC：${AssignmentScreens.formatTime(result.firstAccepted).ifBlank { result.completionLabel }}")
        if (result.firstAccepted.isNotBlank()) Text(result.completionLabel)
        if (result.sceneDetail.isNotBlank()) Text(result.sceneDetail, style = MaterialTheme.typography.bodySmall)
        Text("期间提交：${result.submissionCount} 次", style = MaterialTheme.typography.bodySmall)
        HorizontalDivider()
        Text("学习时间线", style = MaterialTheme.typography.titleMedium)
        FilterChoiceRow("事件", filter.value, eventFilterOptions) { filter.value = it }
        val events = (result.events as List<*>).map { it as OverviewEvent }
            .filter { filter.value == "all" || it.type == filter.value }
        if (events.isEmpty()) Text("暂无此类记录", color = MaterialTheme.colorScheme.onSurfaceVariant)
        events.forEach { event ->
            Column(Modifier.fillMaxWidth().testTag("overview-event")) {
                Text(event.label)
                Text(
                    AssignmentScreens.formatTime(event.time),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text("关闭") }
    }
}

/**
 * The filter dialog (QuizScreenContent kind 2): quick ranges (DateResetAction), the two dates (SearchInputHandler 1/2),
 * basis, status and scene (StateSetterLambda 12/9/10); "应用" checks the range first (ActionLambda2 kind 3's rule) and
 * passes the filters on only when it holds, so a wrong range shows its message and loads nothing.
 */
@Composable
internal fun OverviewFilterDialog(initial: OverviewFilters, onDismiss: () -> Unit, onApply: (OverviewFilters) -> Unit) {
    val draft = remember { mutableStateOf(initial) }
    val error = remember { mutableStateOf<String?>(null) }
    val state = u0.asFunction<MutableState<Any?>>(draft)
    val errorState = u0.asFunction<MutableState<Any?>>(error)
    OverviewDialog(onDismiss) {
        Text("筛选做题记录", style = MaterialTheme.typography.titleLarge)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((days, label) in listOf(7L to "近 7 天", 30L to "近 30 天", 0L to "本月")) {
                OutlinedButton(onClick = u0.asFunction(DateResetAction(days, draft, error))) { Text(label) }
            }
        }
        OutlinedTextField(
            draft.value.startDate,
            SearchInputHandler(state, errorState, 1),
            Modifier.fillMaxWidth(),
            label = { Slot(24) },
            singleLine = true,
        )
        OutlinedTextField(
            draft.value.endDate,
            SearchInputHandler(state, errorState, 2),
            Modifier.fillMaxWidth(),
            label = { Slot(25) },
            singleLine = true,
        )
        FilterChoiceRow("统计口径", draft.value.basis, FilterChoices.countingOptions, u0.asFunction(StateSetterLambda(state, 12)))
        FilterChoiceRow("完成状态", draft.value.status, FilterChoices.completionOptions, u0.asFunction(StateSetterLambda(state, 9)))
        FilterChoiceRow("首次 AC 场景", draft.value.scene, FilterChoices.firstAcOptions, u0.asFunction(StateSetterLambda(state, 10)))
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(Modifier.align(Alignment.End), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onDismiss) { Text("取消") }
            Button(onClick = {
                error.value = draft.value.checkDateRange()
                if (error.value == null) onApply(draft.value)
            }) { Text("应用") }
        }
    }
}

/** "label：choice" as a button that opens the choices (OverviewMenuItemsContent, tagged overview-choice-key). */
@Composable
internal fun FilterChoiceRow(label: String, current: String, options: List<Pair<String, String>>, onSelect: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        OutlinedButton(onClick = { expanded.value = true }) { Text("$label：${choiceLabel(options, current)}") }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            OverviewMenuItemsContent(options, onSelect, expanded)
        }
    }
}

@Composable
private fun OverviewDialog(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.extraLarge, tonalElevation = 6.dp) {
            Column(
                Modifier.padding(24.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = content,
            )
        }
    }
}

/** A first-commit slot of SwitchLambda ([kind] 23 refresh icon, 24 and 25 the date labels). */
@Composable
private fun Slot(kind: Int) {
    c1.k_2.d(kind, SwitchLambda(kind, 0), currentComposer)(currentComposer, 0)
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
