package app.grades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import app.course.ui.CourseBlockRenderer
import app.dispatch.ScreenContentRenderer

// The course and contest lists of the home tabs (StatusTabs) and the course, chapter, lesson and contest pages
// (routes course, chapter, lesson, contest): the frames around the grid content LearningGridContent and the pages'
// list content ScreenContentRenderer kinds 2-5, with the loads (FetchStageAction / loadLambda) and the cards and pager
// that its rows call (CourseBlockRenderer kind 12 in a card, IndexedCallback with ContentRenderer's 上一页 / 下一页).

/** The composables the item lambdas call by these names (SearchHeader, SearchResultItem). */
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

/**
 * A card that opens something (AssignmentScreens.ActionButton and SectionRow): the row body inside,
 * CourseBlockRenderer kind 12 (title, subtitle and a chevron).
 */
@Composable
internal fun SectionCard(title: String, subtitle: String, onClick: () -> Unit) {
    val body = c1.k_2.d(-1288466341, CourseBlockRenderer(title, 12, subtitle), currentComposer)
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), content = u0.asFunction(body))
}

/** A list's pager (AssignmentScreens.SearchPanel, CourseBlockRenderer kind 13): 上一页 / 下一页 (IndexedCallback 2/3). */
@Composable
internal fun PagerRow(page: Int, hasNext: Boolean, onPage: Any) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(
            onClick = u0.asFunction(IndexedCallback(page, 2, onPage)), enabled = page > 1,
            content = u0.asFunction(c1.e_2(-1288466336, ContentRenderer(0), false)),
        )
        Text("第 $page 页")
        TextButton(
            onClick = u0.asFunction(IndexedCallback(page, 3, onPage)), enabled = hasNext,
            content = u0.asFunction(c1.e_2(-1288466335, ContentRenderer(1), false)),
        )
    }
}

/** Runs a lowered no-argument composable lambda here. */
@Composable
private fun lowered(lambda: c1.e_2) {
    u0.asFunction<(Composer, Int) -> Any?>(lambda).invoke(currentComposer, 0)
}

/** The navigation callback as the item lambdas take it (m7.c_2). */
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
 * One page of courses or contests (AssignmentScreens.SearchPanel): the grid content
 * (LearningGridContent): the heading with refresh, the search bar (SearchResultItem),
 * "没有找到…" (NotFoundItem), a card per item and the pager (CourseBlockRenderer kind 13).
 */
@Composable
internal fun CourseListPanel(
    page: LearningPage, isCourse: Boolean, query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit,
    onRefresh: () -> Unit, onPage: (Int) -> Unit, onOpen: (LearningItem, Boolean) -> Unit,
) {
    val pageChange = remember(onPage) {
        object : m7.c_2<Any?, Unit> {
            override fun invoke(p1: Any?) = onPage(p1 as Int)
        }
    }
    // Each loaded page opens at its top: a page that loads before the next frame keeps the grid, which would otherwise
    // stay scrolled to where the page before was (down at its pager), past the new page's first cards.
    val gridState = remember(page) { LazyGridState() }
    @Suppress("UNCHECKED_CAST")
    val content = LearningGridContent(
        page, isCourse, onRefresh, query, onQueryChange as (Any) -> Unit, onSearch, onOpen as (Any, Any) -> Unit, pageChange,
    )
    LazyVerticalGrid(
        columns = GridCells.Adaptive(320.dp),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) { content(w.g_2(this)) }
}

/**
 * A detail page: [load] it, then its list content (ScreenContentRenderer [kind]) with its data, a reload
 * (the header row's action), the navigation callback and the [route].
 */
@Composable
private fun DetailPage(route: MonitorRoute, navigate: (MonitorRoute) -> Unit, kind: Int, load: suspend () -> Any) {
    var reloads by remember { mutableIntStateOf(0) }
    val state by loadState(route, reloads) { load() }
    val navigator = rememberNavigator(navigate)
    LoadContent<Any>(state) { data ->
        val content = ScreenContentRenderer(data, { reloads += 1 }, navigator, route, kind)
        LazyColumn(
            Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { content(v.g_2(this)) }
    }
}

/** Route `course`: the course's role line, its learning summaries and its chapters (ScreenContentRenderer 3). */
@Composable
internal fun RouteListScreen(repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit) =
    DetailPage(route, navigate, 3) { FetchStageAction(2, repository, route)() }

/** Route `chapter`: the chapter's units and, for its teachers, its grade board (ScreenContentRenderer 4). */
@Composable
internal fun RouteTabsScreen(repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit) =
    DetailPage(route, navigate, 4) { FetchStageAction(0, repository, route)() }

/** Route `lesson`: my status and score on each problem of a unit, its board and summaries (ScreenContentRenderer 5). */
@Composable
internal fun RouteItemsScreen(repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit) =
    DetailPage(route, navigate, 5) { FetchStageAction(3, repository, route)() }

/** Route `contest`: rule, times, its grade board and summaries, whether I took part (ScreenContentRenderer 2). */
@Composable
internal fun RouteDetailsScreen(repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit) =
    DetailPage(route, navigate, 2) { FetchStageAction(1, repository, route)() }
