package app.grades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.queue.SwitchLambda
import java.util.Locale

// J5–J10: the course and contest lists of the home tabs (StatusTabs) and the course, chapter, lesson and contest
// pages (routes course, chapter, lesson, contest). The rows are the first commit's item code where it is in the
// build: SearchResultItem / NotFoundItem (the grid's search bar and "没有找到…"), SearchHeader (error with retry),
// ContentRenderer (headings, empty texts, pager labels, "你已参加本场比赛"), LessonListLambda (chapter and unit rows),
// GradeSummaryItems (a lesson's grade board and summaries), OpenTabAction (a contest's grade board and summaries),
// BooleanCallbackLambda / IndexedCallback (row and pager clicks), FetchStageAction / loadLambda (the loads).

/** The composables the first commit's item lambdas call by these names (SearchHeader, SearchResultItem). */
object Components {
    /** The TextButton label "重试" (ContentRenderer kind 22). */
    @JvmField
    val actionButtonContent: c1.e_2 = c1.e_2(-1288466340, ContentRenderer(22), false)

    /** A message with a retry button (SearchHeader kind 0), lowered. */
    @JvmStatic
    fun messageWithAction(message: String, onAction: () -> Unit, composer: Composer, changed: Int) =
        u0.runComposable(composer, changed) { MessageWithAction(message, onAction) }

    /** The search field, lowered. */
    @JvmStatic
    fun searchBar(
        query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit, placeholder: String, composer: Composer,
        changed: Int,
    ) = u0.runComposable(composer, changed) { SearchField(query, onQueryChange, onSearch, placeholder) }
}

/** A message with a retry button: SearchHeader kind 0. */
@Composable
internal fun MessageWithAction(message: String, onAction: () -> Unit) {
    lowered(c1.k_2.d(-1288466339, SearchHeader(message, onAction), currentComposer))
}

/** A one-line search field; the search runs from the keyboard's search key or the search button. */
@Composable
internal fun SearchField(query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit, placeholder: String) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        trailingIcon = { IconButton(onClick = onSearch) { Icon(Icons.Filled.Search, "搜索") } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
    )
}

/** A card with a title, a subtitle and a chevron that opens something (AssignmentScreens.ActionButton). */
@Composable
internal fun ActionButtonCard(title: String, subtitle: String, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (subtitle.isNotBlank()) {
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.padding(start = 12.dp))
        }
    }
}

/** A page's heading: its title and what the page shows. */
@Composable
private fun PageHeader(title: String, subtitle: String) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Runs a lowered no-argument composable lambda here. */
@Composable
private fun lowered(lambda: c1.e_2) {
    u0.asFunction<(Composer, Int) -> Any?>(lambda).invoke(currentComposer, 0)
}

/** The navigation callback as the first commit's Java classes take it (m7.c_2). */
@Composable
private fun rememberNavigator(navigate: (MonitorRoute) -> Unit): m7.c_2<Any?, Unit> = remember(navigate) {
    object : m7.c_2<Any?, Unit> {
        override fun invoke(p1: Any?) = navigate(p1 as MonitorRoute)
    }
}

/** Home tab 0 (courses) or 1 (contests): search, pages, open one. */
@Composable
internal fun StatusTabsScreen(repository: ContentRepository, isCourse: Boolean, navigate: (MonitorRoute) -> Unit) {
    val domain by repository.currentDomain.collectAsState()
    val page = remember(isCourse, domain?.id) { mutableIntStateOf(1) }
    val keyword = remember(isCourse, domain?.id) { mutableStateOf("") }
    var query by remember(isCourse, domain?.id) { mutableStateOf("") }
    var reloads by remember { mutableIntStateOf(0) }
    val state by loadState(isCourse, domain?.id, page.intValue, keyword.value, reloads) {
        loadLambda(repository, isCourse, page, keyword)
    }
    val reload = { reloads += 1 }
    val open = remember(navigate) {
        { item: LearningItem, course: Boolean ->
            navigate(MonitorRoute(kind = if (course) "course" else "contest", title = item.title, id = item.id, course = course))
        }
    }
    when (val current = state) {
        is ErrorState -> MessageWithAction(current.message, reload)
        else -> LoadContent<LearningPage>(current) { result ->
            CourseListPanel(
                result, isCourse, query, { query = it }, { keyword.value = query.trim(); page.intValue = 1 }, reload,
                { page.intValue = it }, open,
            )
        }
    }
}

/**
 * One page of courses or contests (AssignmentScreens.SearchPanel): the search bar (SearchResultItem), "没有找到…"
 * (NotFoundItem), a card per item and the pager.
 */
@Composable
internal fun CourseListPanel(
    page: LearningPage, isCourse: Boolean, query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit,
    onRefresh: () -> Unit, onPage: (Int) -> Unit, onOpen: (LearningItem, Boolean) -> Unit,
) {
    val composer = currentComposer
    val searchItem = c1.k_2.d(-1288466338, SearchResultItem(query, onQueryChange, onSearch, isCourse), composer)
    val emptyItem = c1.k_2.d(-1288466337, NotFoundItem(isCourse), composer)
    @Suppress("UNCHECKED_CAST")
    val items = page.items as List<LearningItem>
    val pageChange = remember(onPage) {
        object : m7.c_2<Any?, Unit> {
            override fun invoke(p1: Any?) = onPage(p1 as Int)
        }
    }
    LazyVerticalGrid(
        columns = GridCells.Adaptive(320.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }, content = u0.asFunction(searchItem))
        if (items.isEmpty()) item(span = { GridItemSpan(maxLineSpan) }, content = u0.asFunction(emptyItem))
        items(items, key = { it.id }) { item ->
            val onClick = remember(item, onOpen, isCourse) { BooleanCallbackLambda(onOpen, item, if (isCourse) 1 else 0) }
            val state = if (isCourse) "已报名" else "已参加"
            ActionButtonCard(item.title, if (item.enrolled) "${item.info} · $state" else item.info, u0.asFunction(onClick))
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = u0.asFunction(IndexedCallback(page.page, 2, pageChange)), enabled = page.page > 1) {
                    lowered(c1.e_2(-1288466336, ContentRenderer(0), false), this)
                }
                Text("第 ${page.page} 页")
                TextButton(onClick = u0.asFunction(IndexedCallback(page.page, 3, pageChange)), enabled = page.hasNext) {
                    lowered(c1.e_2(-1288466335, ContentRenderer(1), false), this)
                }
                IconButton(onClick = onRefresh, content = u0.asFunction(c1.e_2(-1288466334, SwitchLambda(18, 0), false)))
            }
        }
    }
}

/** Runs a lowered RowScope composable lambda (a button label) in [scope]. */
@Composable
private fun lowered(lambda: c1.e_2, scope: androidx.compose.foundation.layout.RowScope) {
    u0.asFunction<(Any?, Composer, Int) -> Any?>(lambda).invoke(scope, currentComposer, 0)
}

/** Route `course`: the course's role line, its learning summaries and its chapters. */
@Composable
internal fun RouteListScreen(repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit) {
    val state by loadState(route.id) { FetchStageAction(2, repository, route)() }
    LoadContent<CourseOverview>(state) { course ->
        val chapters = course.chapters
        val rows = c1.k_2.d(-1288466333, LessonListLambda(chapters, course, navigate, route, 2), currentComposer)
        val heading = remember { c1.e_2(-1288466332, ContentRenderer(15), false) }
        val empty = remember { c1.e_2(-1288466331, ContentRenderer(16), false) }
        LazyColumn(
            Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
                PageHeader(course.title, if (course.canEdit) "教师 · 按章节查看学生成绩" else "学生 · 按章节检查自己的完成情况")
            }
            item {
                ActionButtonCard("学习总结", "提交状态、总结正文与反馈") {
                    navigate(MonitorRoute(kind = "course-summaries", title = course.title, id = route.id))
                }
            }
            item(content = u0.asFunction(heading))
            items(chapters.size, key = { (chapters[it] as CourseChapter).id }, itemContent = u0.asFunction(rows))
            if (chapters.isEmpty()) item(content = u0.asFunction(empty))
        }
    }
}

/** Route `chapter`: the chapter's units (and, for its teachers, the chapter's grade board). */
@Composable
internal fun RouteTabsScreen(repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit) {
    val state by loadState(route.id, route.sid) { FetchStageAction(0, repository, route)() }
    LoadContent<SubmissionInfo>(state) { chapter ->
        val units = remember(chapter) { ArrayList(chapter.lessons) }
        val rows = c1.k_2.d(-1288466330, LessonListLambda(units, chapter, navigate, route, 1), currentComposer)
        val empty = remember { c1.e_2(-1288466329, ContentRenderer(17), false) }
        LazyColumn(
            Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { PageHeader(chapter.title, "章节学习情况") }
            if (chapter.canEdit) {
                item {
                    ActionButtonCard("章节成绩表", "全体报名学生的成绩") {
                        navigate(MonitorRoute(kind = "grades", title = chapter.title, path = "/course/${route.id}/s/${route.sid}/scoreboard"))
                    }
                }
            }
            items(units.size, key = { units[it].id }, itemContent = u0.asFunction(rows))
            if (units.isEmpty()) item(content = u0.asFunction(empty))
        }
    }
}

/** Route `lesson`: my status and score on each problem of a unit (GradeSummaryItems link its board and summaries). */
@Composable
internal fun RouteItemsScreen(repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit) {
    val state by loadState(route.id, route.sid, route.lid) { FetchStageAction(3, repository, route)() }
    LoadContent<LessonOverview>(state) { lesson ->
        val navigator = rememberNavigator(navigate)
        val board = c1.k_2.d(-1288466328, GradeSummaryItems(navigator, lesson, route, 0), currentComposer)
        val summaries = c1.k_2.d(-1288466327, GradeSummaryItems(navigator, lesson, route, 1), currentComposer)
        val empty = remember { c1.e_2(-1288466326, ContentRenderer(18), false) }
        @Suppress("UNCHECKED_CAST")
        val problems = lesson.problems as List<ProblemProgress>
        LazyColumn(
            Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { PageHeader(lesson.title, "我的逐题完成情况") }
            if (lesson.canEdit) item(content = u0.asFunction(board))
            item(content = u0.asFunction(summaries))
            items(problems, key = { it.problemId }) { ProblemCard(it) }
            if (problems.isEmpty()) item(content = u0.asFunction(empty))
        }
    }
}

/** One problem's status and score: the body of ComposeContentLambda kind 2 in a card (ComposableLambda kind 0). */
@Composable
private fun ProblemCard(problem: ProblemProgress) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("${problem.title} · ${problem.problemId}", style = MaterialTheme.typography.titleMedium)
            Text("${problem.status} · ${problem.score} 分", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** Route `contest`: rule, times, links to its grade board and summaries (OpenTabAction), whether I took part. */
@Composable
internal fun RouteDetailsScreen(repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit) {
    val state by loadState(route.id) { FetchStageAction(1, repository, route)() }
    LoadContent<ContestOverview>(state) { contest ->
        val navigator = rememberNavigator(navigate)
        val attended = remember { c1.e_2(-1288466325, ContentRenderer(19), false) }
        LazyColumn(
            Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { PageHeader(contest.title, contest.rule.uppercase(Locale.ROOT)) }
            item {
                Text(
                    "开始 ${AssignmentScreens.formatTime(contest.beginAt)} · 结束 ${AssignmentScreens.formatTime(contest.endAt)}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            item { ActionButtonCard("成绩表", "本场比赛的成绩", u0.asFunction(OpenTabAction(navigator, contest, route, 0))) }
            item { ActionButtonCard("学习总结", "本场比赛的总结提交情况", u0.asFunction(OpenTabAction(navigator, contest, route, 1))) }
            if (contest.attended) item(content = u0.asFunction(attended))
        }
    }
}
