// The learning-summary screens (routes course-summaries, summary, summaries, summary-completion) and HtmlView, the
// markdown-with-math text the summaries and evaluations are shown in. Java callers name this file's facade
// CardComponentsKt (SettingsCallbackAdapter: CardComponentsKt.HtmlView).
@file:JvmName("CardComponentsKt")
@file:JvmMultifileClass

package app.grades

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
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
import app.dispatch.ContentLambda2
import app.dispatch.MultiActionFunction
import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

// ---- route course-summaries: a course's summary tasks ----

/** A course's summary tasks, one card each (ContentLambda2 kind 1), whose buttons open the list or the own summary. */
@Composable
internal fun CourseDetailScreen(repository: ContentRepository, courseId: String, navigate: (MonitorRoute) -> Unit) {
    val state by loadState(courseId) { repository.getCourseSummaries(courseId) }
    LoadContent<CourseSummaries>(state) { summaries -> CourseSummariesList(summaries, navigate) }
}

/** The loaded summary tasks, one card each (also BoundLambda kind 0's content, through ListContainer). */
@Composable
internal fun CourseSummariesList(summaries: CourseSummaries, navigate: (MonitorRoute) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val tasks = summaries.tasks as List<SummaryTask>
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (tasks.isEmpty()) item { AssignmentScreens.EmptyPlaceholder(0, u0.r_2.of(currentComposer)) }
        items(tasks, key = { it.id }) { task ->
            Card(Modifier.fillMaxWidth()) {
                val card = c1.k_2.d(task.id.hashCode(), ContentLambda2(task, u0.asFunction(navigate), 1), currentComposer)
                u0.asFunction<(Any?, Composer, Int) -> Any?>(card)(null, currentComposer, 0)
            }
        }
    }
}

// ---- route summary: one submission and its evaluation ----

/** One summary and its evaluation: header, status line, the text, the teacher's comment and the feedback. */
@Composable
internal fun SummaryScreenContent(repository: ContentRepository, path: String) {
    val state by loadState(path) { repository.getSubmissionFeedback(path) }
    LoadContent<SummaryDetail>(state) { detail -> SummaryDetailList(detail) }
}

/**
 * The detail list (the LazyColumn of MultiActionFunction kind 6, whose header and section-header singletons are not in
 * the first commit): MonitorItemContent draws the status line (kind 0), the text (3), the teacher's comment (1) and the
 * feedback (2), each only when it has text.
 */
@Composable
private fun SummaryDetailList(detail: SummaryDetail) {
    val status = c1.k_2.d(1954493122, MonitorItemContent(detail, 0), currentComposer)
    val content = c1.k_2.d(-1046055327, MonitorItemContent(detail, 3), currentComposer)
    val comment = c1.k_2.d(1448491015, MonitorItemContent(detail, 1), currentComposer)
    val feedback = c1.k_2.d(-261594960, MonitorItemContent(detail, 2), currentComposer)
    LazyColumn(
        Modifier.fillMaxWidth().widthIn(max = 840.dp),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(detail.title, style = MaterialTheme.typography.titleLarge)
                val meta = listOf(detail.name, AssignmentScreens.formatTime(detail.updatedAt), "${detail.wordCount} 字")
                Text(meta.filter { it.isNotBlank() }.joinToString(" · "), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        item(content = u0.asFunction<@Composable LazyItemScope.() -> Unit>(status))
        item(content = u0.asFunction<@Composable LazyItemScope.() -> Unit>(content))
        if (detail.teacherComment.isNotBlank()) {
            item { SectionTitle("教师评语") }
            item(content = u0.asFunction<@Composable LazyItemScope.() -> Unit>(comment))
        }
        if (detail.feedback.isNotBlank()) {
            item { SectionTitle("评价反馈") }
            item(content = u0.asFunction<@Composable LazyItemScope.() -> Unit>(feedback))
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium)
}

// ---- route summaries: a task's submissions, with the students who have not submitted ----

/**
 * A summary task's submissions (the task's manageUrl, or a contest's /contest-summary?tid=): the counts, the submitted
 * summaries (a tap opens one, ProblemActionRunner kind 2), the students still to submit, pages, and the completion view.
 */
@Composable
internal fun ResultListScreenContent(
    repository: ContentRepository, route: MonitorRoute, uid: Int, navigate: (MonitorRoute) -> Unit,
) {
    var page by remember(route.path) { mutableIntStateOf(1) }
    val state by loadState(route.path, page) { repository.getPersonalReport(pageUrl(route.path, page)) }
    LoadContent<SummaryPage>(state) { report ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(report.title, style = MaterialTheme.typography.titleLarge)
                    if (report.submittedCount != null) {
                        Text("已交 ${report.submittedCount} 人 · 未交 ${report.pendingCount ?: 0} 人", style = MaterialTheme.typography.titleMedium)
                    }
                    if (report.completionUrl.isNotBlank()) {
                        // ActionDispatcher kind 7: the completion view of this task.
                        OutlinedButton({ navigate(MonitorRoute("summary-completion", "总结提交情况", path = report.completionUrl)) }) {
                            Text("总结提交情况")
                        }
                    }
                }
            }
            if (report.rows.isEmpty()) item { AssignmentScreens.EmptyPlaceholder(0, u0.r_2.of(currentComposer)) }
            items(report.rows, key = { "row-${it.uid}" }) { row -> SummaryRowCard(row, row.uid == uid, navigate) }
            if (report.pendingForExcellent.isNotEmpty()) {
                item { SectionTitle("未提交（${report.pendingForExcellent.size} 人）") }
                item {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        report.pendingForExcellent.forEach { Text(it.name) }
                    }
                }
            }
            item { PageButtons(report.page, report.hasNext) { page = it } }
        }
    }
}

/** A summary row: name, title, status and score, time and the text's beginning; a tap opens it when it has a link. */
@Composable
private fun SummaryRowCard(row: SummaryRow, own: Boolean, navigate: (MonitorRoute) -> Unit) {
    val open = remember(row, navigate) { ProblemActionRunner(2, row, NavigateFunction(navigate), false) }
    SummaryRowCardContent(row, own) { open.invoke() }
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

/** navigate as the shrunk Function1 (m7.c_2) the first commit's Java casts its callbacks to. */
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

/** [path] with the page number (and [query] as q) added to its query. */
private fun pageUrl(path: String, page: Int, query: String = ""): String {
    var url = path
    if (page > 1) url += (if ('?' in url) "&" else "?") + "page=$page"
    if (query.isNotBlank()) url += (if ('?' in url) "&" else "?") + "q=" + URLEncoder.encode(query, "UTF-8")
    return url
}

// ---- route summary-completion: every participant, submitted or not ----

/** Who has submitted the task's summary and who has not (the report's completion path), by group. */
@Composable
internal fun PathLoaderScreen(repository: ContentRepository, path: String, uid: Int, navigate: (MonitorRoute) -> Unit) {
    var page by remember(path) { mutableIntStateOf(1) }
    var group by remember(path) { mutableStateOf("") }
    val state by loadState(path, page, group) { repository.search(path, true, page, "", group) }
    LoadContent<SummaryPage>(state) { report ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(report.title, style = MaterialTheme.typography.titleLarge)
                    if (report.submittedCount != null) {
                        Text("已交 ${report.submittedCount} 人 · 本页未交 ${report.pendingCount ?: 0} 人", style = MaterialTheme.typography.titleMedium)
                    }
                    if (report.groups.isNotEmpty()) {
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            (listOf("") + report.groups).forEach { name ->
                                FilterChip(group == name, { group = name; page = 1 }, { Text(name.ifBlank { "全部" }) })
                            }
                        }
                    }
                }
            }
            if (report.rows.isEmpty()) item { AssignmentScreens.EmptyPlaceholder(0, u0.r_2.of(currentComposer)) }
            items(report.rows, key = { "row-${it.uid}" }) { row -> SummaryRowCard(row, row.uid == uid, navigate) }
            item { PageButtons(report.page, report.hasNext) { page = it } }
        }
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
    AndroidView(::markdownTextView, modifier ?: Modifier.fillMaxWidth(), update = binder)
}

/** HtmlView as the lowered code calls it (MonitorItemContent): bit 1 of [defaults] leaves the modifier out. */
@JvmName("HtmlViewLowered")
fun HtmlView(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    u0.runComposable(composer, changed) { HtmlView(text, if (defaults and 2 != 0) null else modifier) }

/** The TextView markdown is set on (as DispatchLambda kind 9 makes it): selectable, links clickable, 1.3 line spacing. */
private fun markdownTextView(context: Context): TextView = TextView(context).apply {
    setTextIsSelectable(true)
    movementMethod = LinkMovementMethod.getInstance()
    setLineSpacing(0f, 1.3f)
}

/** Markwon with the inline parser and LaTeX (inline `$$…$$` too); a formula that fails to draw keeps its text. */
private fun markdown(context: Context, textSize: Float): Markwon = Markwon.builder(context)
    .usePlugin(MarkwonInlineParserPlugin.create())
    .usePlugin(JLatexMathPlugin.create(textSize * context.resources.displayMetrics.scaledDensity) { builder ->
        builder.inlinesEnabled(true)
        builder.errorHandler { _, _ -> null }
    })
    .build()

