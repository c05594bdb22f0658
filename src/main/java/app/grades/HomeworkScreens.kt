@file:JvmName("CardComponentsKt")
@file:JvmMultifileClass

package app.grades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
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
import app.course.ui.CourseBlockRenderer
import app.dispatch.StageLambda
import app.queue.SwitchLambda

/** The homework list's status tabs: the site's status filter and its label. */
private val assignmentStatuses = listOf("all" to "全部", "incomplete" to "未完成", "complete" to "已完成")

/**
 * Home tab 2: the signed-in user's homework in the current domain under the status tabs, a page at a time. The
 * pages' cursors are a stack (the first page's cursor is empty): the loader, QuizActionContinuation kind
 * 0, fetches the page of the last one, and its page content, ComposeContent kind 0, walks the stack: ActionDispatcher
 * kind 5 pushes the page's next cursor, PreviousPageAction kind 4 drops the last; a card opens the homework through
 * ResultCallback kind 0.
 */
@Composable
internal fun AssignmentCategoriesScreen(repository: ContentRepository, navigate: (MonitorRoute) -> Unit) {
    val domain by repository.currentDomain.collectAsState()
    val status = rememberSaveable { mutableStateOf("all") }
    val cursors = remember(status.value, domain?.id) { u0.b_2.r(listOf("")) }
    var reloads by remember { mutableIntStateOf(0) }
    val cursor = (cursors.value as List<*>).last() as String
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = assignmentStatuses.indexOfFirst { it.first == status.value }) {
            assignmentStatuses.forEach { (key, label) ->
                Tab(selected = status.value == key, onClick = { status.value = key }, text = { Text(label) })
            }
        }
        val load = QuizActionContinuation(repository, u0.y0_2(u0.asFunction(status)), cursors, null, 0)
        val state by loadState(domain?.id, status.value, cursor, reloads, load = u0.asFunction(load))
        val pageContent = c1.k_2.d(-1496417052, ComposeContent(cursors, 0, navigate), currentComposer)
        LoadContent<AssignmentPage>(state) { page ->
            u0.asFunction<(Any?, Any?, Composer, Int) -> Any?>(pageContent)(page, { reloads++ }, currentComposer, 0)
        }
    }
}

/**
 * One page of homework (AssignmentScreens.AssignmentList, which ComposeContent kind 0 calls): the list content,
 * LazyColumnBuilder (the header, the empty state, a card per homework from ProblemListRenderer kind 1 and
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

/**
 * A title with its refresh icon, SwitchLambda kind 6 (the homework list's header, assignmentsHeaderItem, and the
 * homework page's, CourseBlockRenderer kind 3 through AssignmentScreens.StageHeader).
 */
@Composable
internal fun SectionHeader(title: String, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        IconButton(onAction, content = refreshIcon)
    }
}

private val refreshIcon: @Composable () -> Unit = u0.asFunction(c1.e_2(-1288466273, SwitchLambda(6, 0), false))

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
 * A task of a homework stage (CardComponentsKt.TaskItem, lowered, as ProblemListRenderer kind 0 and RootContentLambda kind 0
 * call it): a card around the task body, CourseBlockRenderer kind 1, whose action buttons hand the
 * action to [onSelect] through ActionDispatcher kind 4.
 */
fun TaskItem(task: AssignmentTaskProgress, onSelect: Function1<*, *>, composer: u0.r_2, changed: Int) =
    q0.s_2.c(
        androidx.compose.foundation.layout.c_2.a, null, null, null, null,
        c1.k_2.d(-1031485190, CourseBlockRenderer(task, 1, onSelect), composer), composer, changed and 1, 30,
    )

/**
 * Route `assignment`: one homework's page, the list content StageLambda kind 1 (its header with
 * the refresh, description, hint, stage cards and the tasks of each expanded stage; ActionDispatcher kind 3 adds or
 * removes a stage's id). A task's action opens its page of the site.
 */
@Composable
internal fun AssignmentPageScreen(repository: ContentRepository, id: String) {
    var reloads by remember { mutableIntStateOf(0) }
    val state by loadState(id, reloads) { SourceLoadCoroutine(0, repository, id)() }
    val expanded = remember(id) { u0.b_2.r(emptyList<String>()) }
    val uriHandler = LocalUriHandler.current
    val openAction = remember(uriHandler) {
        object : m7.c_2<Any?, Unit> {
            override fun invoke(action: Any?) {
                HttpsUrlResolver().resolveSameOrigin((action as AssignmentAction).url)?.let { uriHandler.openUri(it.toString()) }
            }
        }
    }
    LoadContent<AssignmentProgress>(state) { progress ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            StageLambda(progress, "", { reloads++ }, expanded, openAction, 1).invoke(v.g_2(this))
        }
    }
}
