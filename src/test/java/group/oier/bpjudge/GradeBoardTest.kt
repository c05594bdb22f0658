package group.oier.bpjudge

import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Grade boards through MainActivity against the site stand-in (opened through the course and contest pages). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class GradeBoardTest {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Opens a board as a person would: through the course, the chapter and its link, or the contest and its link. */
    private fun open(vararg clicks: String) {
        site.launch()
        click(*clicks)
    }

    private fun click(vararg clicks: String) {
        val nodes = compose as SemanticsNodeInteractionsProvider
        clicks.forEach { text ->
            val target = hasText(text) and hasClickAction()
            compose.waitUntil(15_000) {
                nodes.onAllNodes(target).fetchSemanticsNodes().isNotEmpty() ||
                    runCatching { nodes.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(target) }.isSuccess
            }
            nodes.onAllNodes(target).onFirst().performClick()
        }
    }

    private fun shown(vararg uids: Int) = compose.waitUntil(15_000) {
        (1..8).all { uid ->
            val nodes = (compose as SemanticsNodeInteractionsProvider).onAllNodesWithTag("student-$uid").fetchSemanticsNodes()
            nodes.isNotEmpty() == (uid in uids)
        }
    }

    @Test
    fun teacherSeesTheChapterBoardAndFindsStudentsByNameAndGroup() {
        site.signIn("teacher", "teacher123")
        open("算法入门", "第一章 基础语法", "章节成绩表")
        compose.waitForText("5 人 · 点击学生查看明细")
        shown(2, 4, 6, 7, 8)
        compose.onNodeWithTag("student-6").assert(hasText("张三")).assert(hasText("总分 400")).assert(hasText("P1004 100"))
        compose.onNodeWithTag("student-7").assert(hasText("P1001 100")).assert(hasText("P1002 —")).assert(hasText("P1003 30"))
        compose.onNodeWithTag("student-4").assert(hasText("P1002 50"))

        compose.onNodeWithText("搜索学生").performTextInput("张三")
        shown(6)
        compose.onNode(hasSetTextAction()).performTextReplacement("无此人")
        compose.waitForText("没有匹配的学生。")
        compose.onNode(hasSetTextAction()).performTextClearance()
        shown(2, 4, 6, 7, 8)

        compose.onNodeWithText("二班").performClick()
        shown(7, 8)
        compose.onNodeWithText("全部分组").performClick()
        shown(2, 4, 6, 7, 8)
    }

    @Test
    fun theViewersOwnRowComesFirstMarkedAndATapShowsAStudentsCells() {
        site.signIn("student", "student123")
        open("比赛", "第一次月赛", "成绩表")
        compose.waitForText("5 人 · 点击学生查看明细")
        shown(2, 4, 6, 7, 8)
        compose.onNodeWithTag("student-2").assertIsSelected().assert(hasText("student · 我"))
        compose.onNodeWithTag("student-6").assertIsNotSelected().assert(hasText("1"))
        val own = compose.onNodeWithTag("student-2").getBoundsInRoot().top
        assertTrue(own < compose.onNodeWithTag("student-6").getBoundsInRoot().top)

        compose.onNodeWithTag("student-2").performClick()
        compose.waitForText("正式 40 · 练习 100")

        compose.onNode(isToggleable() and hasAnySibling(hasText("只看自己"))).performClick()
        shown(2)

        repeat(2) { compose.onNodeWithContentDescription("返回").performClick() }
        click("期中模拟赛", "成绩表")
        compose.waitForText("当前显示封榜成绩")
    }
}
