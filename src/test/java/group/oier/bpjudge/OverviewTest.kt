package group.oier.bpjudge

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.grades.ContentRepository
import app.grades.DomainChoice
import app.grades.ServiceContainer
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The learning overview ("我的" → "做题总览"): pages, filters, a row's timeline, the date-range check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class OverviewTest {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Student in domain system: 10 rows in the last 30 days, 4 a page. */
    private fun openOverview(): ActivityScenario<MainActivity> {
        site.signIn("student", "student123")
        runBlocking {
            val container = ServiceContainer(a6.a(RuntimeEnvironment.getApplication()))
            val repository = container.contentRepositoryProvider.get() as ContentRepository
            repository.refreshUser()
            repository.selectDomain(DomainChoice("system", "北京编程训练营"))
        }
        val scenario = site.launch()
        toOverview()
        compose.waitForText("1 / 3 · 10 题")
        return scenario
    }

    private fun toOverview() {
        compose.waitForText("我的")
        compose.onNode(hasText("我的") and hasClickAction()).performClick()
        compose.waitForText("当前域")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("做题总览"))
        compose.onNodeWithText("做题总览").performClick()
    }

    @Test
    fun nextPageThenDateRangeAndStatusNarrowTheRows() {
        val scenario = openOverview()
        // 再次 AC counts the rows accepted again, not those where the solution was only viewed.
        compose.onNodeWithText("尝试 9 · 首次 AC 6 · 再次 AC 1").assertExists()
        compose.onNodeWithText("下一页").performClick()
        compose.waitForText("2 / 3 · 10 题")

        compose.onNodeWithText("筛选").performClick()
        val today = LocalDate.now(ZoneId.of("Asia/Shanghai"))
        compose.onNodeWithText("开始日期").performTextReplacement(today.minusDays(8).toString())
        compose.onNodeWithText("完成状态：全部").performScrollTo().performClick()
        compose.onNodeWithTag("overview-choice-accepted").performClick()
        compose.onNodeWithText("应用").performScrollTo().performClick()
        compose.waitForText("1 / 1 · 2 题")
        compose.onNodeWithText("P1011 栈的模拟").assertExists()

        // A row's timeline, then only its submissions.
        compose.onNodeWithText("P1005 累加求和").performClick()
        compose.waitForText("学习时间线")
        // The site's local time (data row: first opened "-7 19:00"), as the other screens show times.
        compose.onNodeWithText("首次看题：${today.minusDays(7)} 19:00").assertExists()
        compose.onAllNodesWithTag("overview-event").assertCountEquals(3)
        compose.onNodeWithText("事件：全部").performScrollTo().performClick()
        compose.onNodeWithTag("overview-choice-submit").performClick()
        compose.onAllNodesWithTag("overview-event").assertCountEquals(1)

        // The filters outlive the activity (saved as a list, read back by DispatchLambda 11).
        compose.onNodeWithText("关闭").performScrollTo().performClick()
        scenario.recreate()
        compose.waitForIdle()
        toOverview()
        compose.waitForText("1 / 1 · 2 题")
    }

    @Test
    fun endBeforeStartShowsTheMessageAndSendsNoRequest() {
        openOverview()
        val before = site.site.requests("/home/learning")
        compose.onNodeWithText("筛选").performClick()
        compose.onNodeWithText("结束日期").performTextReplacement("2000-01-01")
        compose.onNodeWithText("应用").performScrollTo().performClick()
        compose.waitForText("开始日期不能晚于结束日期。")
        assertEquals(before, site.site.requests("/home/learning"))
    }
}
