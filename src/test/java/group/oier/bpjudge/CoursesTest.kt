package group.oier.bpjudge

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import app.grades.ContentRepository
import app.grades.DomainChoice
import app.grades.ServiceContainer
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Course and contest lists, search and pages; course, chapter, lesson and contest pages. */
@RunWith(RobolectricTestRunner::class)
class CoursesTest {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Signs [account] in with 北京编程训练营 (domain `system`) as the preferred domain, then starts the app. */
    private fun launchAsStudentInSystem(account: String = "student", password: String = "student123") {
        runBlocking {
            val container = ServiceContainer(a6.a(RuntimeEnvironment.getApplication()))
            val repository = container.contentRepositoryProvider.get() as ContentRepository
            repository.login(account, password, "")
            repository.selectDomain(DomainChoice("system", "北京编程训练营"))
        }
        site.launch()
    }

    private fun scrollTo(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    @Test
    fun courseSearchNarrowsTheListAndTheNextPageLoads() {
        launchAsStudentInSystem()
        compose.waitForText("算法入门")
        compose.onNodeWithText("数据结构初步").assertExists()
        scrollTo("下一页")
        compose.onNodeWithText("下一页").performClick()
        compose.waitForText("图论基础")
        compose.onNodeWithText("算法入门").assertDoesNotExist()

        compose.onNode(hasSetTextAction()).performTextInput("算法")
        compose.onNodeWithContentDescription("搜索").performClick()
        compose.waitForText("字符串算法")
        compose.onNodeWithText("算法入门").assertExists()
        compose.onNodeWithText("图论基础").assertDoesNotExist()
    }

    @Test
    fun contestListShowsTheDomainsContestsAndSaysWhenNoneMatch() {
        launchAsStudentInSystem()
        compose.waitForText("算法入门")
        compose.onNode(hasText("比赛") and hasClickAction()).performClick()
        compose.waitForText("期中模拟赛")
        scrollTo("第一次月赛")
        compose.onNodeWithText("第一次月赛").assertExists()

        compose.onNode(hasScrollAction()).performScrollToNode(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("不存在的比赛")
        compose.onNodeWithContentDescription("搜索").performClick()
        compose.waitForText("没有找到比赛。")
    }

    @Test
    fun courseChapterAndLessonShowMyStatusAndScorePerProblem() {
        launchAsStudentInSystem()
        compose.waitForText("算法入门")
        compose.onNodeWithText("算法入门").performClick()
        compose.waitForText("第一章 基础语法")
        compose.onNodeWithText("学生 · 按章节检查自己的完成情况").assertExists()
        compose.onNodeWithText("第一章 基础语法").performClick()
        compose.waitForText("顺序结构")
        compose.onAllNodesWithText("2 道练习 · 查看我的完成情况").assertCountEquals(2)
        compose.onNodeWithText("顺序结构").performClick()
        compose.waitForText("A + B 问题 · P1001")
        scrollTo("温度转换 · P1002")
        compose.onNodeWithText("温度转换 · P1002").assertExists()
        compose.onAllNodesWithText("通过 · 100 分").assertCountEquals(2)
    }

    @Test
    fun contestPageShowsRuleAttendanceAndLinksToItsBoardAndSummaries() {
        launchAsStudentInSystem()
        compose.waitForText("算法入门")
        compose.onNode(hasText("比赛") and hasClickAction()).performClick()
        compose.waitForText("期中模拟赛")
        scrollTo("第一次月赛")
        compose.onNodeWithText("第一次月赛").performClick()
        compose.waitForText("OI")
        compose.onNodeWithText("成绩表").assertExists()
        compose.onNodeWithText("学习总结").assertExists()
        scrollTo("你已参加本场比赛")
        compose.onNodeWithText("你已参加本场比赛").assertExists()
    }

    @Test
    fun teachersSeeTheChapterAndUnitGradeBoards() {
        launchAsStudentInSystem("teacher", "teacher123")
        compose.waitForText("算法入门")
        compose.onNodeWithText("算法入门").performClick()
        compose.waitForText("教师 · 按章节查看学生成绩")
        compose.onNodeWithText("第一章 基础语法").performClick()
        compose.waitForText("章节成绩表")
        compose.onNode(hasText("顺序结构") and hasText("2 道练习 · 查看成绩")).assertExists()
        compose.onNodeWithText("顺序结构").performClick()
        compose.waitForText("小节成绩表")
    }

    @Test
    fun aListThatCannotLoadSaysWhyAndOffersARetry() {
        launchAsStudentInSystem()
        compose.waitForText("算法入门")
        site.site.stop()
        scrollTo("下一页")
        compose.onNodeWithText("下一页").performClick()
        compose.waitForText("重试")
        compose.onNodeWithText("无法连接本站，请检查网络后重试。").assertExists()
    }
}
