package group.oier.bpjudge

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.grades.ContentRepository
import app.grades.ServiceContainer
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The homework list by status, page by page, and one homework's stages and tasks, as student in `system`. */
@RunWith(RobolectricTestRunner::class)
class HomeworkTest {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val all = listOf("第一周作业：基础语法与循环", "月赛复盘与期中模拟", "春季选拔准备", "寒假作业（已归档）", "数据结构小结")

    /** Signs in as student with `system` as the preferred domain, starts the app and opens the homework tab. */
    private fun openHomework() {
        site.signIn("student", "student123")
        runBlocking {
            val repository = ServiceContainer(a6.a(RuntimeEnvironment.getApplication())).contentRepositoryProvider.get() as ContentRepository
            repository.refreshUser()
            repository.selectDomain(repository.availableDomains.value.first { it.id == "system" })
        }
        site.launch()
        compose.waitForText("我的")
        compose.onNode(hasText("作业") and hasClickAction()).performClick()
    }

    private fun tab(label: String) = compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    /** Shows exactly [titles] of the five homework (scrolling to each; a page may keep the last one's scroll position). */
    private fun assertShows(vararg titles: String) {
        compose.waitUntil(15_000) {
            runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(titles.first(), substring = true)) }.isSuccess
        }
        titles.forEach { compose.onNode(hasScrollAction()).performScrollToNode(hasText(it, substring = true)) }
        (all - titles.toSet()).forEach { compose.onNodeWithText(it, substring = true).assertDoesNotExist() }
    }

    @Test
    fun homeworkListByStatusAndPage() {
        openHomework()
        assertShows(all[0], all[1], all[2])
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("下一页"))
        compose.onNodeWithText("下一页").performClick()
        assertShows(all[3], all[4])
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("第 2 页"))
        compose.onNodeWithText("下一页").assertIsNotEnabled()
        compose.onNodeWithText("上一页").performClick()
        assertShows(all[0], all[1], all[2])

        tab("未完成").performClick()
        assertShows(all[0], all[1], all[2])
        tab("已完成").performClick()
        assertShows(all[3], all[4])
        tab("全部").performClick()
        assertShows(all[0], all[1], all[2])
    }

    @Test
    fun homeworkStagesExpandToTheirTasks() {
        openHomework()
        compose.waitForText(all[0], substring = true)
        compose.onNodeWithText(all[0], substring = true).performClick()
        compose.waitForText("布置教师：王老师")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("点击阶段查看任务", substring = true))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("课前预习", substring = true))
        compose.onNodeWithText("第一章 基础语法").assertDoesNotExist()
        compose.onNodeWithContentDescription("收起阶段").assertDoesNotExist()
        compose.onNodeWithText("课前预习", substring = true).performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("第一章 基础语法"))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("当前 3 / 要求 3"))
        compose.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("收起阶段"))
        compose.onNodeWithContentDescription("收起阶段").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("第一章 基础语法").fetchSemanticsNodes().isEmpty() }
    }
}
