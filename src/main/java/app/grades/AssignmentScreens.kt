package app.grades

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

    /** The overview entry's title "做题总览" (SwitchLambda kind 12): a ListItem slot of SwitchLambda kind 15. */
    @JvmField
    val composableSlot27: c1.e_2 = c1.e_2(-1288466351, SwitchLambda(12, 0), false)

    /** The overview entry's icon (SwitchLambda kind 13). */
    @JvmField
    val composableSlot28: c1.e_2 = c1.e_2(-1288466350, SwitchLambda(13, 0), false)

    /** The overview entry's chevron (SwitchLambda kind 14). */
    @JvmField
    val composableSlot29: c1.e_2 = c1.e_2(-1288466349, SwitchLambda(14, 0), false)

    /**
     * The label of the sign-in form's TextButton that shows the two-step code field (VisibilityToggleLambda kind 0);
     * the same text as ContentRenderer kind 26.
     */
    @JvmField
    val ToggleButtonContent: c1.e_2 = c1.e_2(-1288466348, TwoStepToggleLabel(), false)

    /** The empty-list placeholder, lowered (its changed flags come before the composer). */
    @JvmStatic
    fun EmptyPlaceholder(changed: Int, composer: u0.r_2) = u0.runComposable(composer, changed) { EmptyPlaceholderText() }

    /** The TextButton content "我已开启两步验证", lowered (RowScope, composer, changed). */
    private class TwoStepToggleLabel : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            u0.runComposable(composer as Composer, changed as Int) { Text("我已开启两步验证") }
            return Unit
        }
    }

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

    /** A card with a title, a subtitle and a chevron that opens something (CourseScreens.ActionButtonCard), lowered. */
    @JvmStatic
    fun ActionButton(title: String, subtitle: String, onClick: Function0<*>, composer: u0.r_2, changed: Int) =
        u0.runComposable(composer, changed) { ActionButtonCard(title, subtitle, u0.asFunction(onClick)) }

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

    // The screens themselves; for now each shows its title.

    @Composable
    private fun AssignmentCategoriesScreen(repository: ContentRepository, navigate: (MonitorRoute) -> Unit) {
        Text("作业")
    }

    @Composable
    private fun SessionPanelScreen(
        session: Session, domain: DomainChoice, account: AccountInfo, viewModel: MonitorViewModel, openOverview: () -> Unit,
    ) {
        Text("我的")
    }

    @Composable
    private fun CourseDetailScreen(repository: ContentRepository, courseId: String, navigate: (MonitorRoute) -> Unit) {
        Text("学习总结")
    }

    @Composable
    private fun AssignmentPageScreen(repository: ContentRepository, id: String) {
        Text("作业详情")
    }

    @Composable
    private fun RecordsScreenContent(repository: ContentRepository) {
        Text("做题总览")
    }

    @Composable
    private fun PathContentScreen(repository: ContentRepository, path: String, uid: Int) {
        Text("成绩表")
    }

    @Composable
    private fun PathLoaderScreen(repository: ContentRepository, path: String, uid: Int, navigate: (MonitorRoute) -> Unit) {
        Text("总结提交情况")
    }

    @Composable
    private fun ResultListScreenContent(
        repository: ContentRepository, route: MonitorRoute, uid: Int, navigate: (MonitorRoute) -> Unit,
    ) {
        Text("学习总结列表")
    }

    @Composable
    private fun SummaryScreenContent(repository: ContentRepository, path: String) {
        Text("总结详情")
    }
}
