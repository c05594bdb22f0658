@file:JvmName("CardComponentsKt")
@file:JvmMultifileClass

package app.grades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.dispatch.ActionDispatcher
import model.formatDeadline
import model.formatProgress

/** The homework list's status tabs: the site's status filter and its label. */
private val assignmentStatuses = listOf("all" to "全部", "incomplete" to "未完成", "complete" to "已完成")

/**
 * Home tab 2 (J15): the signed-in user's homework in the current domain under the status tabs, a page at a time. The
 * pages' cursors are a stack (the first page's cursor is empty) that the first commit's page content, ComposeContent
 * kind 0, walks: ActionDispatcher kind 5 pushes the page's next cursor, RefreshAction kind 4 drops the last; a card
 * opens the homework through ResultCallback kind 0.
 */
@Composable
internal fun AssignmentCategoriesScreen(repository: ContentRepository, navigate: (MonitorRoute) -> Unit) {
    val domain by repository.currentDomain.collectAsState()
    var status by rememberSaveable { mutableStateOf("all") }
    val cursors = remember(status, domain?.id) { u0.b_2.r(listOf("")) }
    var reloads by remember { mutableIntStateOf(0) }
    val cursor = (cursors.value as List<*>).last() as String
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = assignmentStatuses.indexOfFirst { it.first == status }) {
            assignmentStatuses.forEach { (key, label) ->
                Tab(selected = status == key, onClick = { status = key }, text = { Text(label) })
            }
        }
        val state by loadState(domain?.id, status, cursor, reloads) { repository.listAssignments(status, cursor) }
        val pageContent = c1.k_2.d(-1496417052, ComposeContent(cursors, 0, navigate), currentComposer)
        LoadContent<AssignmentPage>(state) { page ->
            u0.asFunction<(Any?, Any?, Composer, Int) -> Any?>(pageContent)(page, { reloads++ }, currentComposer, 0)
        }
    }
}

/**
 * One page of homework (AssignmentScreens.AssignmentList, which ComposeContent kind 0 calls): the first commit's list
 * content, LazyColumnBuilder (the header, the empty state, a card per homework from ProblemListRenderer kind 1 and
 * this footer).
 */
@Composable
internal fun AssignmentListContent(
    page: AssignmentPage, pageNumber: Int, onRefresh: () -> Unit, onPrevious: () -> Unit, onNext: () -> Unit,
    onOpen: (Any?) -> Any?,
) {
    val open = remember(onOpen) {
        object : m7.c_2<Any?, Unit> {
            override fun invoke(item: Any?) {
                onOpen(item)
            }
        }
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        LazyColumnBuilder(page, onRefresh, pageNumber, open, onPrevious, onNext).invoke(lazylist.ListContent(this))
    }
}

/** A list's title with its refresh action (the homework list's header, assignmentsHeaderItem). */
@Composable
internal fun SectionHeader(title: String, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        TextButton(onAction) { Text("刷新") }
    }
}

/**
 * The homework list's footer (LazyColumnBuilder's last item, lowered: scope, composer, changed): the page number with
 * the previous and next page.
 */
class PageItemContent(
    private val onPrevious: () -> Unit, private val pageNumber: Int, private val onNext: () -> Unit,
    private val page: AssignmentPage,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        u0.runComposable(composer as Composer, changed as Int) { PageFooter(pageNumber, onPrevious, onNext, page.nextCursor != null) }
}

@Composable
private fun PageFooter(pageNumber: Int, onPrevious: () -> Unit, onNext: () -> Unit, hasNext: Boolean) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedButton(onPrevious, enabled = pageNumber > 1) { Text("上一页") }
        Text("第 $pageNumber 页", Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        OutlinedButton(onNext, enabled = hasNext) { Text("下一页") }
    }
}

/**
 * A task of a homework stage (CardComponentsKt.TaskItem, lowered, as ProblemListRenderer kind 0 and ComposeLambda2 kind 0
 * call it): its card; [onSelect] gets the task's action the user picks.
 */
fun TaskItem(task: AssignmentTaskProgress, onSelect: m7.c_2<*, *>, composer: u0.r_2, changed: Int) =
    u0.runComposable(composer, changed) { TaskCard(task, onSelect) }

/**
 * A task's card: the kind, the restricted-results and availability notices, each criterion (its state, current against
 * required while results are visible, its detail) and the task's actions, which [onSelect] gets through
 * ActionDispatcher kind 4.
 */
@Composable
internal fun TaskCard(task: AssignmentTaskProgress, onSelect: m7.c_2<*, *>) {
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(task.title, style = MaterialTheme.typography.titleMedium)
            Text((if (task.kind == "course") "课程" else "比赛") + " · " + task.state.label + " · " + task.deadlineState.label)
            if (task.visibility == "restricted") Text("部分结果暂未公开，完成情况待公开后确认。")
            if (task.availability.reason.isNotBlank()) Text(task.availability.reason)
            if (task.availability.state != "available" && task.availability.reason.isBlank()) Text("任务当前不可用，请刷新或联系教师。")
            for (criterion in task.criteria) {
                HorizontalDivider()
                Text("${criterion.label}：${criterion.state.label}")
                if (task.visibility == "visible") {
                    val required = criterion.required
                    when {
                        criterion.current != null && required != null ->
                            Text("当前 " + AssignmentScreens.formatNumber(criterion.current) + " / 要求 " + AssignmentScreens.formatNumber(required))
                        required != null -> Text("当前结果待确认 / 要求 " + AssignmentScreens.formatNumber(required))
                    }
                    if (criterion.detail.isNotBlank()) Text(criterion.detail, color = muted)
                }
            }
            for (action in task.actions) {
                val open = remember(onSelect, action) { ActionDispatcher(onSelect, 4, action) }
                OutlinedButton({ open() }, Modifier.fillMaxWidth()) { Text(action.label) }
            }
        }
    }
}

/**
 * Route `assignment` (J16): one homework's header, description and stages; a stage shows its tasks while expanded
 * (ActionDispatcher kind 3 adds or removes the stage's id), each task drawn by the first commit's task item,
 * ProblemListRenderer kind 0, which calls TaskItem. A task's action opens its page of the site.
 */
@Composable
internal fun AssignmentPageScreen(repository: ContentRepository, id: String) {
    var reloads by remember { mutableIntStateOf(0) }
    val state by loadState(id, reloads) { repository.getAssignmentProgress(id) }
    LoadContent<AssignmentProgress>(state) { progress -> AssignmentProgressContent(progress) { reloads++ } }
}

@Composable
private fun AssignmentProgressContent(progress: AssignmentProgress, onRefresh: () -> Unit) {
    val expanded = remember(progress.id) { u0.b_2.r(emptyList<String>()) }
    val uriHandler = LocalUriHandler.current
    val openAction = remember(uriHandler) {
        object : m7.c_2<Any?, Unit> {
            override fun invoke(action: Any?) {
                HttpsUrlResolver().resolveSameOrigin((action as AssignmentAction).url)?.let { uriHandler.openUri(it.toString()) }
            }
        }
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { AssignmentHeader(progress, onRefresh) }
        for (stage in progress.stages) {
            val open = (expanded.value as List<*>).contains(stage.id)
            item(key = "stage-" + stage.id) {
                val toggle = remember(stage) { ActionDispatcher(stage, 3, expanded) }
                StageCardContent(stage, progress.timezone, open) { toggle() }
            }
            if (open) {
                val tasks = stage.tasks
                lazylist.ListContent(this).items(
                    tasks.size,
                    listitems.IndexedKey({ "${stage.id}-${(it as AssignmentTaskProgress).id}" }, 2, tasks),
                    ItemContentType(0, tasks),
                    c1.e_2(802480018, ProblemListRenderer(0, tasks, openAction), true),
                )
            }
        }
    }
}

/** The homework's header: title with refresh, teacher, status and progress, archive and history notes, update time. */
@Composable
private fun AssignmentHeader(progress: AssignmentProgress, onRefresh: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        SectionHeader(progress.title, onRefresh)
        Text("布置教师：${progress.teacher}")
        Text(progress.state.label + " · " + AssignmentScreens.formatProgress(progress.completedTasks, progress.totalTasks))
        if (progress.archived) Text("此作业已归档。")
        Text(if (progress.history == "include") "计入符合条件的历史成果" else "仅统计作业发布后的成果")
        Text(
            "更新于 " + AssignmentScreens.formatInstant(progress.evaluatedAt, progress.timezone) + "（" + progress.timezone + "）",
            style = MaterialTheme.typography.bodySmall,
        )
        if (progress.description.isNotBlank()) Text(progress.description, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A stage's card (AssignmentScreens.StageCard): title, due time in [timeZone], state and progress; a tap expands or collapses it. */
@Composable
internal fun StageCardContent(stage: AssignmentStageProgress, timeZone: String, expanded: Boolean, onToggle: () -> Unit) {
    Card(onToggle, Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(stage.title, style = MaterialTheme.typography.titleMedium)
            Text("截止 " + formatDeadline(stage.dueAt, timeZone) + "（" + timeZone + "）· " + stage.deadlineState.label)
            Text(stage.state.label + " · " + formatProgress(stage.completedTasks, stage.totalTasks))
            Text(if (expanded) "收起任务" else "展开任务", color = MaterialTheme.colorScheme.primary)
        }
    }
}
