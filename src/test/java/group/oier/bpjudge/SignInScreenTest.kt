package group.oier.bpjudge

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.Totp

/** J1 (start) and J2 (sign in) through MainActivity against the site stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun startShowsTheSignInFormWhenSignedOut() {
        site.launch()
        compose.waitForText("账号登录")
        compose.onNodeWithText("账号").assertExists()
        compose.onNodeWithText("登录").assertIsNotEnabled()
    }

    @Test
    fun startShowsTheHomeTabsWhenSignedInBefore() {
        site.signIn("student", "student123")
        site.launch()
        compose.waitForText("我的")
        listOf("课程", "比赛", "作业", "我的").forEach { compose.onNode(hasText(it) and hasClickAction()).assertExists() }
    }

    @Test
    fun signInWithWrongPasswordThenTwoFactorCode() {
        site.launch()
        compose.waitForText("账号登录")
        compose.onNodeWithText("账号").performTextInput("tfauser")
        compose.onNodeWithText("登录").assertIsNotEnabled()
        compose.onNodeWithText("密码").performTextInput("wrong")
        compose.onNodeWithText("登录").assertIsEnabled().performClick()
        compose.waitForText("账号或密码不正确。")

        compose.onNodeWithText("密码").performTextReplacement("tfa12345")
        compose.onNodeWithText("登录").performClick()
        compose.waitForText("该账号已启用二步验证，请输入动态验证码。")
        compose.onNodeWithText("动态验证码").performTextInput(Totp.now("JBSWY3DPEHPK3PXP"))
        compose.onNodeWithText("登录").performClick()
        compose.waitForText("北京编程训练营")
        compose.onNode(hasText("作业") and hasClickAction()).assertExists()
    }
}
