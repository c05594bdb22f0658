// The grade board (route "grades"): the board in the site's native format, found and highlighted students. Its
// top-level functions join CardComponentsKt, the class RecomposeCallback calls FilteredResults on.
@file:JvmName("CardComponentsKt")
@file:JvmMultifileClass
@file:OptIn(ExperimentalLayoutApi::class)

package app.grades

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.queue.SwitchLambda

/** Lazy items that the board list (GradeBoardContent) and the sign-in form (SessionListContent) take by name. */
object GradeScreens {
    /** "当前显示封榜成绩" under the header of a frozen board (ContentRenderer kind 20): GradeBoardContent shows it. */
    @JvmField
    val frozenNoticeItem: c1.e_2 = c1.e_2(-1288466200, ContentRenderer(20), false)

    // The sign-in form's first items (SessionListContent): the app's name, what it is for, and the form's heading.

    /** "BPJudge" after a spacer (ContentRenderer kind 23). */
    @JvmField
    val headerItem: c1.e_2 = c1.e_2(-1288466201, ContentRenderer(23), false)

    /** "查看课程与比赛的学习情况" (ContentRenderer kind 24). */
    @JvmField
    val subtitleItem: c1.e_2 = c1.e_2(-1288466202, ContentRenderer(24), false)

    /** "使用本站账号登录", the heading over the fields (ContentRenderer kind 25). */
    @JvmField
    val formHeadingItem: c1.e_2 = c1.e_2(-1288466203, ContentRenderer(25), false)
}

/**
 * Route "grades": the board at [path] (`?nativeFormat=v1`) for the signed-in user [uid], with the site's student groups
 * as chips; a chip narrows the board to the students the site's student search finds in that group.
 */
@Composable
internal fun PathContentScreen(repository: ContentRepository, path: String, uid: Int) {
    var reload by remember(path) { mutableIntStateOf(0) }
    var group by remember(path) { mutableStateOf("") }
    val board by loadState(path, reload) { SourceLoadCoroutine(2, repository, path)() }
    val groups by loadState(path) { repository.search(path, false, 1, "", "").groups }
    val members by loadState(path, group, reload) { group to if (group.isEmpty()) emptySet() else groupMembers(repository, path, group) }
    Column(Modifier.fillMaxSize()) {
        val names = ((groups as? SuccessResult)?.value as? List<*>).orEmpty().map { it.toString() }
        if (names.isNotEmpty()) GroupChips(names, group) { group = it }
        LoadContent<GradeBoard>(board) { value ->
            val refresh = { reload += 1 }
            if (group.isEmpty()) {
                FilteredResults(value, uid, refresh)
            } else {
                LoadContent<Pair<String, Set<Int>>>(members) { (loaded, uids) ->
                    // A new group shows the last group's members until its own load starts.
                    if (loaded == group) FilteredResults(value.copy(students = value.students.filter { it.uid in uids }), uid, refresh)
                }
            }
        }
    }
}

/** The uids of [group]'s students on the board at [path], from the site's student search, every page of it. */
private suspend fun groupMembers(repository: ContentRepository, path: String, group: String): Set<Int> {
    val uids = mutableSetOf<Int>()
    var page = 1
    do {
        val found = repository.search(path, true, page, "", group)
        found.rows.mapTo(uids) { it.uid }
        page++
    } while (found.hasNext && page <= 100)
    return uids
}

@Composable
private fun GroupChips(groups: List<String>, selected: String, onSelect: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val all = c1.k_2.d(-1288466205, SwitchLambda(8, 0), currentComposer)
        (listOf("") + groups).forEach { name ->
            FilterChip(name == selected, { onSelect(name) }, label = if (name.isEmpty()) u0.asFunction(all) else { { Text(name) } })
        }
    }
}

/**
 * The board (RecomposeCallback kind 0 is its lowered restart): the list (GradeBoardContent) with
 * the students that match the search ("搜索学生": user name, name or uid) and, with "只看自己", only the viewer's
 * row; the viewer's row [uid] comes first (IndexComparator kind 0) and is marked; a tap highlights a student.
 */
@Composable
fun FilteredResults(board: GradeBoard, uid: Int, onRefresh: () -> Unit) {
    val query = remember { u0.b_2.r("") }
    val onlyMine = remember { u0.b_2.r(false) }
    val highlighted = remember { u0.b_2.r(null) }
    val text = (query.value as String).trim()
    val mine = onlyMine.value == true
    val students = remember(board, uid, text, mine) {
        board.students.filter { (!mine || it.uid == uid) && matches(it, text) }.sortedWith(IndexComparator(uid, 0))
    }
    LazyColumn(
        Modifier.fillMaxSize().testTag("grade-board"),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        GradeBoardContent(board, students, onRefresh, query, onlyMine, uid, highlighted).invoke(v.g_2(this))
    }
}

private fun matches(student: StudentGrade, query: String) = query.isEmpty() ||
    student.name.contains(query, ignoreCase = true) || student.displayName.contains(query, ignoreCase = true) ||
    student.uid.toString() == query

/** A lowered lazy item (scope, composer, changed) that shows [content]. */
internal abstract class BoardItem : (Any?, Any?, Any?) -> Any? {
    abstract val content: @Composable () -> Unit

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        u0.runComposable(composer as Composer, changed as Int, content)
        return Unit
    }
}

/**
 * StudentListItemContent under the name and argument order its lowered callers use: the board's search field (kind
 * 1), its switch (3) and empty text (4) (GradeBoardContent); the sign-in form's two-step button (5, SessionListContent).
 */
internal class StateItemContent(private val state: u0.y0_2, private val kind: Int) : BoardItem() {
    override val content: @Composable () -> Unit = { StudentListItemContent(kind, state)(null) }
}

/**
 * A student's row (AssignmentScreens.TaskCard): rank, name, total and a cell per column; the viewer's own row
 * ([selected]) is marked, a highlighted row (tapped) shows each cell in full.
 */
@Composable
internal fun StudentGradeCard(
    student: StudentGrade, columns: List<GradeColumn>, selected: Boolean, highlighted: Boolean, onClick: () -> Unit,
) {
    val scheme = MaterialTheme.colorScheme
    val container = when {
        selected -> scheme.primaryContainer
        highlighted -> scheme.secondaryContainer
        else -> scheme.surfaceContainerLow
    }
    val cells = student.cells.associateBy { it.key }
    Card(
        onClick,
        Modifier.fillMaxWidth().testTag("student-${student.uid}").semantics { this.selected = selected },
        colors = CardDefaults.cardColors(containerColor = container),
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(student.rank.ifBlank { "—" }, style = MaterialTheme.typography.titleMedium)
                Column(Modifier.weight(1f)) {
                    Text(student.displayName.ifBlank { student.name }, style = MaterialTheme.typography.titleMedium)
                    Text(
                        if (selected) "${student.name} · 我" else student.name,
                        style = MaterialTheme.typography.bodySmall,
                        color = scheme.onSurfaceVariant,
                    )
                }
                Text("总分 ${student.total.ifBlank { "0" }}", style = MaterialTheme.typography.titleSmall)
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                columns.forEach { column -> Text("${label(column)} ${cellText(cells[column.key])}") }
            }
            if (highlighted) {
                columns.forEach { column -> CellDetail(column, cells[column.key]) }
            }
        }
    }
}

@Composable
private fun CellDetail(column: GradeColumn, cell: GradeCell?) {
    val records = listOfNotNull(
        cell?.formal?.let { "正式 " + it.text.ifBlank { "—" } },
        cell?.practice?.let { "练习 " + it.text.ifBlank { "—" } },
    )
    Column {
        Text("${column.title}：${cellText(cell)}（${stateLabel(cell?.state)}）", style = MaterialTheme.typography.bodySmall)
        if (records.isNotEmpty()) {
            Text(
                records.joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** A column's short label: the problem number before the title ("P1001 A + B 问题" -> "P1001"). */
private fun label(column: GradeColumn) = column.title.substringBefore(' ').ifBlank { column.key }

private fun cellText(cell: GradeCell?) = cell?.text?.ifBlank { null } ?: "—"

private fun stateLabel(state: String?) = when (state) {
    "accepted" -> "通过"
    "judging" -> "评测中"
    "submitted" -> "未通过"
    else -> "未提交"
}
