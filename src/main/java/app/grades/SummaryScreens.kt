// The learning-summary screens (routes course-summaries, summary, summaries, summary-completion) and HtmlView, the
// markdown-with-math text the summaries and evaluations are shown in. Java callers name this file's facade
// CardComponentsKt (RecomposeCallback: CardComponentsKt.HtmlView; FilteredListInvoker: FilteredList).
@file:JvmName("CardComponentsKt")
@file:JvmMultifileClass

package app.grades

import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.course.ui.CourseBlockRenderer
import app.dispatch.SummaryTaskCardLambda
import app.dispatch.MultiActionFunction
import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import kotlin.jvm.internal.Ref

// ---- route course-summaries: a course's summary tasks ----

/** A course's summary tasks, loaded (SourceLoadCoroutine kind 1) and shown by BoundLambda kind 0 (ListContainer). */
@Composable
internal fun CourseDetailScreen(repository: ContentRepository, courseId: String, navigate: (MonitorRoute) -> Unit) {
    LoadedContent(courseId, load = { SourceLoadCoroutine(1, repository, courseId)() }, content = BoundLambda(0, navigate))
}

/**
 * The loaded summary tasks (ListContainer): the "学习总结" row (CourseBlockRenderer kind 14, a tap reloads), the empty
 * text (ContentRenderer kind 21) and a card per task (SummaryTaskCardLambda kind 1).
 */
@Composable
internal fun CourseSummariesList(summaries: CourseSummaries, refresh: () -> Unit, navigate: (MonitorRoute) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val tasks = summaries.tasks as List<SummaryTask>
    val header = c1.k_2.d(-1816238440, CourseBlockRenderer(summaries, 14, refresh), currentComposer)
    val empty = c1.k_2.d(-1816238441, ContentRenderer(21), currentComposer)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(content = u0.asFunction<@Composable LazyItemScope.() -> Unit>(header))
        if (tasks.isEmpty()) item(content = u0.asFunction<@Composable LazyItemScope.() -> Unit>(empty))
        items(tasks, key = { it.id }) { task ->
            Card(Modifier.fillMaxWidth()) {
                val card = c1.k_2.d(task.id.hashCode(), SummaryTaskCardLambda(task, u0.asFunction(navigate), 1), currentComposer)
                u0.asFunction<(Any?, Composer, Int) -> Any?>(card)(null, currentComposer, 0)
            }
        }
    }
}

// ---- route summary: one submission and its evaluation ----

/** One summary and its evaluation (SourceLoadCoroutine kind 4), shown by grades.ContentLambda kind 0. */
@Composable
internal fun SummaryScreenContent(repository: ContentRepository, path: String) {
    LoadedContent(path, load = { SourceLoadCoroutine(4, repository, path)() }, content = ContentLambda(0))
}

// ---- routes summaries and summary-completion: a page of summaries (FilteredList) ----

/**
 * A summary task's submissions (its manageUrl, or a contest's /contest-summary?tid=), searched by name
 * (loadMonitorCoroutine with the page, the searched text and the group; PagedContent holds their controls).
 */
@Composable
internal fun ResultListScreenContent(
    repository: ContentRepository, route: MonitorRoute, uid: Int, navigate: (MonitorRoute) -> Unit,
) {
    val page = remember(route) { u0.d1_2(1) }
    val query = remember(route) { u0.y0_2(mutableStateOf("")) }
    val searched = remember(route) { u0.y0_2(mutableStateOf("")) }
    val group = remember(route) { u0.y0_2(mutableStateOf("")) }
    LoadedContent(
        route, page.intValue, searched.value, group.value,
        load = { loadMonitorCoroutine(repository, route, page, u0.asFunction(searched), u0.asFunction(group)) },
        content = PagedContent(uid, u0.asFunction(navigate), page, query, searched, route, group),
    )
}

/** Who has submitted the task's summary and who has not (the report's completion path, SourceLoadCoroutine kind 3). */
@Composable
internal fun PathLoaderScreen(repository: ContentRepository, path: String, uid: Int, navigate: (MonitorRoute) -> Unit) {
    val content = PageLoader(uid, u0.asFunction(navigate))
    LoadedContent(path, load = { SourceLoadCoroutine(3, repository, path)() }, content = content)
}

/**
 * A page of summaries, lowered (PagedContent, PageLoader and its restart lambda FilteredListInvoker call it): a
 * LazyColumn of SummaryPageContent. [page] the page, [uid] the viewer's uid (their row is marked),
 * [refresh] reloads, [navigate] navigates; the rest may be left out (bit i of [defaults] set for parameter i): [onPage]
 * goes to a page, [query] is the search text, [onQueryChange] changes it, [onSearch] searches, [searchEnabled] allows the
 * search, [group] is the chosen group, [onGroupChange] chooses one. Its own two options: only the viewer's rows, and only
 * the students still to submit (the page's pending list, unpaged).
 */
@Suppress("UNCHECKED_CAST")
fun FilteredList(
    page: SummaryPage, uid: Int, refresh: () -> Any?, navigate: ((String) -> Any?)?, onPage: Any?,
    query: Any?, onQueryChange: Any?, onSearch: Any?, searchEnabled: Boolean, group: Any?, onGroupChange: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = u0.runComposable(composer, changed) {
    fun <T> given(index: Int, value: Any?): T? = if (defaults and (1 shl index) != 0) null else value as T?
    val own = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf(false) }
    val rows = if (pending.value) page.pendingForExcellent else page.rows
    val items = rows.filter { !own.value || it.uid == uid }
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = SummaryPageContent(
            page, given<Boolean>(8, searchEnabled) ?: false, given(4, onPage), items, { refresh() },
            navigate as ((MonitorRoute) -> Unit)?, given<String>(5, query).orEmpty(), given(6, onQueryChange),
            given(7, onSearch), given<String>(9, group).orEmpty(), given(10, onGroupChange), own, pending, uid,
        ),
    )
}

/** The page's counts (SummaryPageContent's second item): who has submitted and who has not. */
@Composable
internal fun SummaryCounts(data: SummaryPage, modifier: Modifier = Modifier) {
    Text("已交 ${data.submittedCount} 人 · 未交 ${data.pendingCount ?: 0} 人", modifier)
}

/** The summary row's card (AssignmentScreens.AssignmentItem, which ItemListLambda and SectionLambda kind 0 call). */
@Composable
internal fun SummaryRowCardContent(row: SummaryRow, own: Boolean, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(enabled = row.detailUrl.isNotBlank(), onClick = onClick)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(if (own) "${row.name}（我）" else row.name, fontWeight = FontWeight.Bold)
            Text(row.title, style = MaterialTheme.typography.titleMedium)
            val score = if (row.score.isNotBlank() && row.score != "—") " · ${row.score} 分" else ""
            val time = if (row.updatedAt.isNotBlank()) " · " + AssignmentScreens.formatTime(row.updatedAt) else ""
            Text(row.status + score + time, color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (row.preview.isNotBlank()) Text(row.preview, maxLines = 2)
        }
    }
}

/** navigate as the Function1 (m7.c_2) that the Java lambdas cast their callbacks to. */
internal class NavigateFunction(private val navigate: (MonitorRoute) -> Unit) : m7.c_2<MonitorRoute, Unit> {
    override fun invoke(p1: MonitorRoute) = navigate(p1)
}

@Composable
internal fun PageButtons(page: Int, hasNext: Boolean, go: (Int) -> Unit) {
    if (page <= 1 && !hasNext) return
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedButton({ go(page - 1) }, enabled = page > 1) { Text("上一页") }
        Text("第 $page 页", Modifier.padding(top = 10.dp))
        Button({ go(page + 1) }, enabled = hasNext) { Text("下一页") }
    }
}

/**
 * Runs [load] (again when [keys] change or the content's refresh is called) and hands the loaded value with that refresh
 * to the lowered [content] (value, refresh, composer, changed).
 */
@Composable
private fun LoadedContent(vararg keys: Any?, load: suspend () -> Any?, content: Any) {
    var loads by remember(*keys) { mutableIntStateOf(0) }
    val state by loadState(*keys, loads, load = load)
    LoadContent<Any?>(state) { value ->
        val block = c1.k_2.d(-1816238442, content, currentComposer)
        block(value, { loads++ }, currentComposer, 0)
    }
}

// ---- HtmlView: markdown with math ----

/**
 * A text rendered as markdown with math in a TextView (MarkupTextBinder with Markwon: its core, inline parser and
 * LaTeX plugins; `$$…$$` inline and in blocks, `$…$` rewritten to `$$…$$` first).
 */
@Composable
fun HtmlView(text: String, modifier: Modifier? = null) {
    val context = LocalContext.current
    val style = LocalTextStyle.current
    val textSize = if (style.fontSize == TextUnit.Unspecified) 14f else style.fontSize.value
    val markwon = remember(context, textSize) { markdown(context, textSize) }
    val binder = MarkupTextBinder(
        textSize,
        LocalContentColor.current.toArgb(),
        MaterialTheme.colorScheme.primary.toArgb(),
        markwon,
        remember(text) { text.lines().map(MultiActionFunction(Ref.ObjectRef<String>().apply { element = "" }, 7, Ref.BooleanRef())).joinToString("\n") },
    )
    val factory = u0.asFunction<(Context) -> TextView>(DispatchLambda(9))
    AndroidView(factory, modifier ?: Modifier.fillMaxWidth(), update = binder)
}

/** HtmlView as the lowered code calls it (MonitorItemContent): bit 1 of [defaults] leaves the modifier out. */
@JvmName("HtmlViewLowered")
fun HtmlView(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    u0.runComposable(composer, changed) { HtmlView(text, if (defaults and 2 != 0) null else modifier) }

/** Markwon with the inline parser and LaTeX (inline `$$…$$` too); a formula that fails to draw keeps its text. */
private fun markdown(context: Context, textSize: Float): Markwon = Markwon.builder(context)
    .usePlugin(MarkwonInlineParserPlugin.create())
    .usePlugin(JLatexMathPlugin.create(textSize * context.resources.displayMetrics.scaledDensity) { builder ->
        builder.inlinesEnabled(true)
        builder.errorHandler { _, _ -> null }
    })
    .build()

