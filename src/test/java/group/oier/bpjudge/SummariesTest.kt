package group.oier.bpjudge

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ActivityScenario
import io.noties.markwon.image.AsyncDrawableSpan
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A course's summaries, one summary with its evaluation, markdown with math and a teacher's
 * list (its search and the completion view with the students still to submit) through MainActivity against the site
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SummariesTest {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun studentOpensTheCourseSummariesAndOneEvaluationRenderedAsMarkdownWithMath() {
        site.signIn("student", "student123")
        val scenario = openCourseSummaries()
        compose.waitForText("第二章 学习总结")
        compose.onNodeWithText("已提交 · 已评价 · 88 分").assertExists()
        compose.onAllNodesWithText("查看我的总结")[0].performClick()

        compose.waitForText("循环结构学习心得")
        compose.onNodeWithText("已评价 · 88 分 · 优秀总结").assertExists()
        val content = waitForTextView(scenario, "循环求和")
        assertTrue(content, "S_n = \\frac{n(n+1)}{2}" in content && "O(n)" in content && "long long" in content)
        assertFalse(content, "$" in content || "##" in content || "`" in content)
        listOf("S_n = \\frac{n(n+1)}{2}", "O(n)").forEach { waitForDrawnFormula(scenario, it) }

        compose.onNode(hasScrollAction()).performScrollToNode(hasText("教师评语"))
        waitForTextView(scenario, "推导清楚，继续保持。")
        compose.onNode(hasScrollAction()).performScrollToIndex(6)
        compose.onNodeWithText("评测反馈").assertExists()
        val feedback = waitForTextView(scenario, "总评")
        assertTrue(feedback, "O(1)" in feedback && "整数溢出" in feedback && "建议改为" in feedback)
        assertFalse(feedback, "$" in feedback || "###" in feedback || "**" in feedback)
    }

    @Test
    fun teacherSearchesTheSummariesThenSeesWhoIsStillToSubmit() {
        site.signIn("teacher", "teacher123")
        openCourseSummaries()
        compose.waitForText("已交 3 / 5 人 · 未交 2 人")
        compose.onAllNodesWithText("查看学生总结")[0].performClick()

        compose.waitForText("搜索总结")
        listOf("张三", "李四", "循环结构学习心得", "李明", "搜索总结").forEach {
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(it))
        }
        compose.onNode(hasSetTextAction()).performTextInput("张三")
        compose.onNodeWithContentDescription("搜索").performClick()
        compose.waitUntil(15_000) {
            val list = compose.onAllNodes(hasScrollAction())
            list.fetchSemanticsNodes().isNotEmpty() &&
                runCatching { list.onFirst().performScrollToNode(hasText("循环结构学习心得")) }.isFailure
        }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("第二章总结"))

        compose.onNode(hasScrollAction()).performScrollToNode(hasText("总结提交情况"))
        compose.onNodeWithText("总结提交情况").performClick()
        compose.waitForText("已交 3 人 · 未交 2 人")
        // The completion report carries no groups (no caller filters this page by group): no chip, not even 全部.
        compose.onNodeWithText("全部").assertDoesNotExist()
        compose.onNodeWithText("只看未交").performClick()
        listOf("赵敏", "王五").forEach { compose.onNode(hasScrollAction()).performScrollToNode(hasText(it)) }
        assertTrue(runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("李明")) }.isFailure)
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("只看自己"))
        compose.onNodeWithText("只看自己").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("没有未交记录。"))
    }

    /** Opens course c101's summaries as a person would: 课程 -> 算法入门 -> 学习总结. */
    private fun openCourseSummaries(): ActivityScenario<MainActivity> {
        val scenario = site.launch()
        val nodes = compose as SemanticsNodeInteractionsProvider
        listOf("算法入门", "学习总结").forEach { text ->
            val target = hasText(text) and hasClickAction()
            compose.waitUntil(15_000) {
                nodes.onAllNodes(target).fetchSemanticsNodes().isNotEmpty() ||
                    runCatching { nodes.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(target) }.isSuccess
            }
            nodes.onAllNodes(target).onFirst().performClick()
        }
        return scenario
    }

    private fun waitForTextView(scenario: ActivityScenario<MainActivity>, part: String): String {
        var found = ""
        compose.waitUntil(15_000) {
            scenario.onActivity { found = textViews(it.window.decorView).firstOrNull { text -> part in text }.orEmpty() }
            found.isNotEmpty()
        }
        return found
    }

    /** Waits until a formula is drawn: in a TextView, a drawable span with a size stands over its TeX. */
    private fun waitForDrawnFormula(scenario: ActivityScenario<MainActivity>, tex: String) {
        fun drawn(view: View): Boolean = when (view) {
            is TextView -> (view.text as? Spanned)?.let { text ->
                val start = text.indexOf(tex)
                start >= 0 && text.getSpans(start, start + tex.length, AsyncDrawableSpan::class.java).any {
                    text.getSpanStart(it) == start && text.getSpanEnd(it) == start + tex.length &&
                        it.drawable.hasResult() && !it.drawable.bounds.isEmpty
                }
            } == true
            is ViewGroup -> (0 until view.childCount).any { drawn(view.getChildAt(it)) }
            else -> false
        }
        compose.waitUntil(15_000) { var found = false; scenario.onActivity { found = drawn(it.window.decorView) }; found }
    }

    private fun textViews(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
