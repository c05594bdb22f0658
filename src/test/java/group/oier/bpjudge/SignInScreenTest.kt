package group.oier.bpjudge

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.Totp

/** Start and sign-in through MainActivity against the site stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Scrolls the form to the button [text] (the form is taller than the test's screen) and taps it. */
    private fun click(text: String) {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun startShowsTheSignInFormWhenSignedOut() {
        site.launch()
        compose.waitForSignInForm()
        listOf("BPJudge", "查看课程与比赛的学习情况", "使用本站账号登录", "我已开启两步验证").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("用户名").performTextInput("student")
        compose.onNodeWithText("登录").assertIsNotEnabled()
        compose.onNodeWithText("密码").performTextInput("student123")
        compose.onNodeWithText("登录").assertIsEnabled()
        val masked = SemanticsMatcher("masked") { it.config[SemanticsProperties.EditableText].text != "student123" }
        compose.onNodeWithText("密码").assert(masked)
        compose.onNodeWithContentDescription("显示密码").performClick()
        compose.onNodeWithText("密码").assert(!masked)
        compose.onNodeWithContentDescription("隐藏密码").performClick()
        compose.onNodeWithText("密码").assert(masked)
    }

    @Test
    fun startShowsTheHomeTabsWhenSignedInBefore() {
        site.signIn("student", "student123")
        site.launch()
        compose.waitForText("我的")
        listOf("课程", "比赛", "作业", "我的").forEach { compose.onNode(hasText(it) and hasClickAction()).assertExists() }
    }

    @Test
    fun signInWithWrongPasswordThenTwoStepCode() {
        site.launch()
        compose.waitForSignInForm()
        compose.onNodeWithText("用户名").performTextInput("tfauser")
        compose.onNodeWithText("密码").performTextInput("wrong")
        click("登录")
        compose.waitForText("账号或密码不正确。")
        click("重新检查登录状态")
        compose.waitForSignInForm()
        compose.onNodeWithText("账号或密码不正确。").assertDoesNotExist()
        compose.onNodeWithText("重新检查登录状态").assertDoesNotExist()

        compose.onNodeWithText("密码").performTextReplacement("tfa12345")
        click("登录")
        compose.waitForText("该账号已启用二步验证，请输入动态验证码。")
        compose.onNodeWithText("两步验证码").performTextInput(Totp.now("JBSWY3DPEHPK3PXP"))
        click("登录")
        compose.waitForText("北京编程训练营")
        compose.onNode(hasText("作业") and hasClickAction()).assertExists()
    }

    @Test
    fun securityKeyOnlyAccountIsTurnedAway() {
        site.launch()
        compose.waitForSignInForm()
        compose.onNodeWithText("我已开启两步验证").performClick()
        compose.onNodeWithText("用户名").performTextInput("keyuser")
        compose.onNodeWithText("密码").performTextInput("key12345")
        compose.onNodeWithText("两步验证码").performTextInput("123456")
        click("登录")
        compose.waitForText("该账号仅支持安全密钥验证，请先在本站设置动态验证码后使用客户端。")
        compose.onNodeWithText("使用本站账号登录").assertExists()
    }
}
