package group.oier.bpjudge

import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's frame through MainActivity: the top bar's domain button and back, the tabs on a wide window. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun backLeavesAPageAndTheTitleOpensTheDomainSheet() {
        site.signIn("student", "student123")
        site.launch()
        compose.waitForText("算法入门")
        compose.onNodeWithText("算法入门").performClick()
        compose.waitForText("第一章 基础语法")
        compose.onNode(hasText("我的") and hasClickAction()).assertDoesNotExist()
        compose.onNodeWithContentDescription("返回").performClick()
        compose.waitForText("我的")
        compose.onNodeWithText("第一章 基础语法").assertDoesNotExist()

        compose.onNode(hasText("北京编程训练营") and hasClickAction()).performClick()
        compose.waitForText("切换域")
        compose.onNode(hasText("OIer 集训队") and hasParent(hasClickAction())).performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("切换域").fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasText("OIer 集训队") and hasClickAction()).assertExists()
    }

    @Test
    @Config(qualifiers = "w840dp-h600dp")
    fun aWideWindowShowsTheTabsAsARail() {
        site.signIn("student", "student123")
        site.launch()
        compose.waitForText("我的")
        val tabs = listOf("课程", "比赛", "作业", "我的").map {
            compose.onNode(hasText(it) and hasClickAction()).getUnclippedBoundsInRoot()
        }
        assertEquals(1, tabs.map { it.left }.distinct().size)
        assertTrue(tabs.zipWithNext().all { (above, below) -> above.bottom <= below.top })
    }
}
