package app.grades

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.queue.SwitchLambda
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The screens' shared composables and formatting helpers. */
object AssignmentScreens {
    private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /** An ISO time as local (Asia/Shanghai) date and minute; other text as it is. */
    @JvmStatic
    fun formatTime(value: String): String = runCatching {
        OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.of("Asia/Shanghai")).format(timeFormat)
    }.getOrDefault(value)

    /** A score without a needless ".0"; no score is "—". */
    @JvmStatic
    fun formatScore(score: Double?): String = when {
        score == null -> "—"
        score % 1.0 == 0.0 -> score.toLong().toString()
        else -> String.format(Locale.ROOT, "%.1f", score)
    }

    /** A criterion's number (CourseBlockRenderer kind 1): as formatScore. */
    @JvmStatic
    fun formatNumber(value: Double?): String = formatScore(value)

    /** Tasks done of all (CourseBlockRenderer kind 3): model.formatProgress. */
    @JvmStatic
    fun formatProgress(done: Int?, total: Int): String = model.formatProgress(done, total)

    /** An instant in a homework's time zone (CourseBlockRenderer kind 3): model.formatDeadline. */
    @JvmStatic
    fun formatInstant(instant: String, timeZone: String): String = model.formatDeadline(instant, timeZone)

    /** A homework's title with its refresh action (CourseBlockRenderer kind 3), lowered. */
    @JvmStatic
    fun StageHeader(title: String, onRefresh: () -> Unit, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { SectionHeader(title, onRefresh) }

    /** The label of a summary's evaluation status. */
    @JvmStatic
    fun translateStatus(status: String): String = when (status) {
        "pending" -> "待评价"
        "evaluating" -> "评价中"
        "completed" -> "已评价"
        "failed" -> "评价失败"
        "" -> "未提交"
        else -> status
    }

    /** The summary list's first option chip "只看自己" (SwitchLambda kind 9): its label in ActionRowContent. */
    @JvmField
    val onlyMineChipLabel: c1.e_2 = c1.e_2(-1288466356, SwitchLambda(9, 0), false)

    /** The summary list's second option chip "只看未交" (SwitchLambda kind 10), shown when the page counts the pending. */
    @JvmField
    val onlyPendingChipLabel: c1.e_2 = c1.e_2(-1288466355, SwitchLambda(10, 0), false)

    /** The overview entry's title "做题总览" (SwitchLambda kind 12): a ListItem slot of SwitchLambda kind 15. */
    @JvmField
    val overviewEntryTitle: c1.e_2 = c1.e_2(-1288466351, SwitchLambda(12, 0), false)

    /** The overview entry's icon (SwitchLambda kind 13). */
    @JvmField
    val overviewEntryIcon: c1.e_2 = c1.e_2(-1288466350, SwitchLambda(13, 0), false)

    /** The overview entry's chevron (SwitchLambda kind 14). */
    @JvmField
    val overviewEntryChevron: c1.e_2 = c1.e_2(-1288466349, SwitchLambda(14, 0), false)

    /**
     * The label of the sign-in form's TextButton that shows the two-step code field (VisibilityToggleLambda kind 0):
     * ContentRenderer kind 26.
     */
    @JvmField
    val ToggleButtonContent: c1.e_2 = c1.e_2(-1288466348, ContentRenderer(26), false)

    /** The empty-list placeholder, lowered (its changed flags come before the composer). */
    @JvmStatic
    fun EmptyPlaceholder(changed: Int, composer: u0.r_2) = u0.runComposable(composer, changed) { EmptyPlaceholderText() }

    @Composable
    private fun EmptyPlaceholderText() {
        Text("暂无内容", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    // The screens the router (ContentItemLambda kind 0) and the lowered lambdas call: each entry point has the lowered
    // signature of its call sites and runs the screen's @Composable in the given composer.

    @JvmStatic
    fun StatusTabs(
        repository: ContentRepository, isCourse: Boolean, navigate: (MonitorRoute) -> Unit, composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { StatusTabsScreen(repository, isCourse, navigate) }

    @JvmStatic
    fun AssignmentCategories(repository: ContentRepository, navigate: (MonitorRoute) -> Unit, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { AssignmentCategoriesScreen(repository, navigate) }

    @JvmStatic
    fun AssignmentList(
        page: AssignmentPage, pageNumber: Int, onRefresh: () -> Unit, onPrevious: () -> Unit, onNext: () -> Unit,
        onOpen: (Any?) -> Any?, composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { AssignmentListContent(page, pageNumber, onRefresh, onPrevious, onNext, onOpen) }

    /**
     * A homework stage's card (AssignmentItemLambda kind 0): a FilledTonalButton that expands or collapses the stage
     * around FilledTonalButtonContent; [title] is the homework's time zone.
     */
    @JvmStatic
    fun StageCard(stage: AssignmentStageProgress, title: String, highlighted: Boolean, onOpen: () -> Unit, composer: Composer, changed: Int) =
        u0.runComposable(composer, changed) {
            val content = c1.k_2.d(-1288466274, FilledTonalButtonContent(highlighted, stage, title), currentComposer)
            FilledTonalButton(onOpen, Modifier.fillMaxWidth(), content = u0.asFunction(content))
        }

    @JvmStatic
    fun SessionPanel(
        session: Session, domain: DomainChoice, account: AccountInfo, viewModel: MonitorViewModel, openOverview: () -> Unit,
        composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { SessionPanelScreen(session, domain, account, viewModel, openOverview) }

    @JvmStatic
    fun CourseDetail(
        repository: ContentRepository, courseId: String, navigate: (MonitorRoute) -> Unit, composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { CourseDetailScreen(repository, courseId, navigate) }

    @JvmStatic
    fun AssignmentPage(repository: ContentRepository, id: String, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { AssignmentPageScreen(repository, id) }

    @JvmStatic
    fun RecordsScreen(repository: ContentRepository, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { RecordsScreenContent(repository) }

    @JvmStatic
    fun RouteTabs(
        repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit, composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { RouteTabsScreen(repository, route, navigate) }

    @JvmStatic
    fun RouteItems(
        repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit, composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { RouteItemsScreen(repository, route, navigate) }

    @JvmStatic
    fun RouteDetails(
        repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit, composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { RouteDetailsScreen(repository, route, navigate) }

    @JvmStatic
    fun RouteList(
        repository: ContentRepository, route: MonitorRoute, navigate: (MonitorRoute) -> Unit, composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { RouteListScreen(repository, route, navigate) }

    @JvmStatic
    fun PathContent(repository: ContentRepository, path: String, uid: Int, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { PathContentScreen(repository, path, uid) }

    /** A student's row of the grade board (StudentRowLambda, NavigationBarContent kind 1). */
    @JvmStatic
    fun TaskCard(
        student: StudentGrade, columns: List<GradeColumn>, selected: Boolean, highlighted: Boolean, onClick: () -> Unit,
        composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { StudentGradeCard(student, columns, selected, highlighted, onClick) }

    @JvmStatic
    fun PathLoader(
        repository: ContentRepository, path: String, uid: Int, navigate: (MonitorRoute) -> Unit, composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { PathLoaderScreen(repository, path, uid, navigate) }

    @JvmStatic
    fun ResultListScreen(
        repository: ContentRepository, route: MonitorRoute, uid: Int, navigate: (MonitorRoute) -> Unit, composer: u0.r_2,
        changed: Int,
    ) = u0.runComposable(composer, changed) { ResultListScreenContent(repository, route, uid, navigate) }

    @JvmStatic
    fun SummaryScreen(repository: ContentRepository, path: String, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { SummaryScreenContent(repository, path) }

    /** A card with a title, a subtitle and a chevron that opens something (CourseScreens.SectionCard), lowered. */
    @JvmStatic
    fun ActionButton(title: String, subtitle: String, onClick: Function0<*>, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { SectionCard(title, subtitle, u0.asFunction(onClick)) }

    /** A row of a detail list: title, subtitle and a chevron (CourseBlockRenderer's rows); the same card as ActionButton. */
    @JvmStatic
    fun SectionRow(title: String, subtitle: String, onClick: Function0<*>, composer: u0.r_2, changed: Int) =
        ActionButton(title, subtitle, onClick, composer, changed)

    /** A pager under a list (CourseBlockRenderer kind 13): previous page, the page number, next page. */
    @JvmStatic
    fun SearchPanel(page: Int, hasNext: Boolean, onPage: (Any?) -> Unit, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { PagerRow(page, hasNext, onPage) }

    /** The label of CourseBlockRenderer kind 7's surface button. */
    @JvmField
    val buttonContent: c1.e_2 = c1.e_2(-1288466345, TextLabel("打开"), false)

    /**
     * The label of CourseBlockRenderer kind 16's text button (disabled while the account is busy): "重新检查登录状态"
     * (ContentRenderer kind 27), the sign-in form's button after an error (SessionListContent).
     */
    @JvmField
    val textButtonContent: c1.e_2 = c1.e_2(-1288466344, ContentRenderer(27), false)

    /** The settings list's "外观" heading (ContentRenderer kind 8), as AccountPanelContent's item. */
    @JvmField
    val appearanceHeading: @Composable LazyItemScope.() -> Unit = u0.asFunction(c1.e_2(-1288466342, ContentRenderer(8), false))

    /** A Text label as a lowered slot without a scope (composer, changed). */
    private class TextLabel(private val label: String) : (Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            u0.runComposable(composer as Composer, changed as Int) { Text(label) }
            return Unit
        }
    }

    /**
     * One page of courses or contests with its search bar and pager (CourseScreens.CourseListPanel), lowered; its
     * restart lambda is LessonContentLambda.
     */
    @JvmStatic
    fun SearchPanel(
        page: LearningPage, isCourse: Boolean, query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit,
        onRefresh: () -> Unit, onPage: (Int) -> Unit, onOpen: (LearningItem, Boolean) -> Unit, composer: u0.r_2,
        changed: Int,
    ) = u0.runComposable(composer, changed) {
        CourseListPanel(page, isCourse, query, onQueryChange, onSearch, onRefresh, onPage, onOpen)
    }

    // The learning-summary task card's helpers (SummaryTaskCardLambda kind 1).

    /** A summary task's deadline "截止 …": its local date and minute. */
    @JvmStatic
    fun formatDeadline(deadline: String): String = formatTime(deadline)

    /** The student's own line on a submitted task: "已提交" and the evaluation's status. */
    @JvmStatic
    fun formatSubmittedAt(status: String): String =
        if (status.isBlank() || status == "submitted") "已提交" else "已提交 · " + translateStatus(status)

    /** The teacher's button on a task card: the submissions list (SummaryLambda kind 0), "查看学生总结" (ContentRenderer 4). */
    @JvmField
    val summaryButtonContent: c1.e_2 = c1.e_2(-1288466347, ContentRenderer(4), false)

    /** The student's button on a task card: the own summary and its evaluation (SummaryLambda kind 1), ContentRenderer 5. */
    @JvmField
    val resultButtonContent: c1.e_2 = c1.e_2(-1288466346, ContentRenderer(5), false)

    /** A Button's text label, lowered (RowScope, composer, changed). */
    private class ButtonLabel(private val label: String) : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            u0.runComposable(composer as Composer, changed as Int) { Text(label) }
            return Unit
        }
    }

    // StudentListItemContent's slots.

    /** The settings list's sign-out button label "退出登录" (ContentRenderer kind 9). */
    @JvmField
    val signOutButtonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        u0.asFunction(c1.e_2(-1288466383, ContentRenderer(9), false))

    /** The sign-in form's two-step button label "我已开启两步验证" (ContentRenderer kind 26). */
    @JvmField
    val twoStepButtonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        u0.asFunction(c1.e_2(-1288466384, ContentRenderer(26), false))

    /** The grade board's only-mine switch label "只看自己" (SwitchLambda kind 19), beside the switch (StudentListItemContent kind 3). */
    @JvmField
    val onlyMineLabel: @Composable () -> Unit = u0.asFunction(c1.e_2(-1288466359, SwitchLambda(19, 0), false))

    /** A Switch's thumb: none (the default thumb). */
    @JvmField
    val toggleContent: (@Composable () -> Unit)? = null

    /** The search field (as Components.searchBar). */
    @Composable
    fun SearchBar(query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit, placeholder: String) =
        SearchField(query, onQueryChange, onSearch, placeholder)

    /** The search field, lowered (AssignmentItemLambda case 1). */
    @JvmStatic
    fun SearchBar(
        query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit, placeholder: String, composer: u0.r_2, changed: Int,
    ) = u0.runComposable(composer, changed) { SearchField(query, onQueryChange, onSearch, placeholder) }

    /** The password field's label (AssignmentItemLambda case 4): "密码", SwitchLambda kind 21. */
    @JvmField
    val PasswordFieldLabel: c1.e_2 = c1.e_2(-1288466270, SwitchLambda(21, 0), false)

    /** The overview problem dialog's close button label "关闭" (AssignmentItemLambda's last case). */
    @JvmField
    val DialogCloseLabel: c1.e_2 = c1.e_2(-1288466271, ButtonLabel("关闭"), false)

    /**
     * A pager lowered (its restart lambda is DispatchContent; SubmissionSummaryLambda kind 1 under a summary page): as
     * SearchPanel(page, hasNext, onPage), PageButtons.
     */
    @JvmStatic
    fun PageItem(page: Int, hasNext: Boolean, onPage: (Int) -> Unit, composer: Composer, changed: Int) =
        u0.runComposable(composer, changed) { PageButtons(page, hasNext, onPage) }

    /**
     * A summary row's card, highlighted when it is the user's own, lowered (ItemListLambda's item, SectionLambda kind 0):
     * SummaryScreens' SummaryRowCardContent.
     */
    @JvmStatic
    fun AssignmentItem(row: SummaryRow, highlighted: Boolean, onClick: Function0<*>, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { SummaryRowCardContent(row, highlighted, u0.asFunction(onClick)) }

    /** A learning-overview row, narrow, marked when selected, lowered (SectionLambda kind 2): OverviewScreens' ProblemRow. */
    @JvmStatic
    fun OverviewRow(item: OverviewProblem, selected: Boolean, onClick: Function0<*>, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { ProblemRow(item, false, selected, u0.asFunction(onClick)) }
}
