package group.oier.bpjudge

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.grades.ContentRepository
import app.grades.ServiceContainer
import app.grades.Settings
import app.grades.ThemeSettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import site.Totp

/** Sign-out, domains and settings on the account tab, through MainActivity against the site stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun openAccountTab() {
        compose.waitForText("我的")
        compose.onNode(hasText("我的") and hasClickAction()).performClick()
        // The list keeps its scroll position across a recreate.
        compose.waitUntil(15_000) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("当前域")) }.isSuccess
        }
    }

    private fun showThemes() = compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("暗色"))

    /** "切换域" opens the domain sheet (its heading is "切换域" too); choosing a domain closes it. */
    private fun chooseDomain(name: String) {
        compose.onNode(hasText("切换域") and hasClickAction()).performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("切换域").fetchSemanticsNodes().size == 2 }
        compose.onNode(hasText(name) and hasParent(hasClickAction())).performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("切换域").fetchSemanticsNodes().size == 1 }
    }

    private fun signOut() {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("退出登录"))
        compose.onNode(hasText("退出登录") and hasClickAction()).performClick()
        compose.waitForText("退出登录？")
        compose.onNode(hasText("退出登录") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.waitForSignInForm()
    }

    private fun container() = ServiceContainer(a6.a(RuntimeEnvironment.getApplication()))

    @Test
    fun darkThemeAndSystemColoursStayChosenAfterRecreate() {
        site.signIn("student", "student123")
        val scenario = site.launch()
        openAccountTab()
        showThemes()
        compose.onNodeWithText("暗色").performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("暗色") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).assertIsOn().performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(isToggleable() and isOff()).fetchSemanticsNodes().isNotEmpty() }

        scenario.recreate()
        openAccountTab()
        showThemes()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("暗色") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        val themes = container().themeSettingsProvider.get() as ThemeSettingsRepository
        assertEquals(Settings("dark", false, true), runBlocking { themes.settingsFlow.first() })
        compose.onNode(isToggleable() and isOff()).assertExists()

        compose.onNodeWithText("跟随系统").performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("跟随系统") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun chosenDomainStaysChosenAfterSigningInAgain() {
        site.signIn("student", "student123")
        site.launch()
        openAccountTab()
        chooseDomain("北京编程训练营")
        chooseDomain("OIer 集训队")
        compose.onNodeWithText("oier").assertExists()

        signOut()
        compose.onNodeWithText("用户名").performTextInput("student")
        compose.onNodeWithText("密码").performTextInput("student123")
        compose.onNodeWithText("登录").performClick()
        compose.waitForText("OIer 集训队")

        openAccountTab()
        chooseDomain("北京编程训练营")
    }

    @Test
    fun signOutReturnsToAFreshSignInFormAndARestartStaysSignedOut() {
        val scenario = site.launch()
        compose.waitForSignInForm()
        compose.onNodeWithText("用户名").performTextInput("tfauser")
        compose.onNodeWithText("密码").performTextInput("tfa12345")
        compose.onNodeWithText("登录").performClick()
        compose.waitForText("两步验证码")
        compose.onNodeWithText("两步验证码").performTextInput(Totp.now("JBSWY3DPEHPK3PXP"))
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("登录"))
        compose.onNodeWithText("登录").performClick()
        openAccountTab()
        signOut()
        compose.onNodeWithText("两步验证码").assertDoesNotExist()
        scenario.close()

        val restarted = container().contentRepositoryProvider.get() as ContentRepository
        runBlocking { restarted.refreshUser() }
        assertEquals(0, restarted.user.value.uid)
        site.launch()
        compose.waitForText("使用本站账号登录")
        compose.onNodeWithText("外观").assertDoesNotExist()
    }
}
