package app.grades

import app.course.ui.CourseBlockRenderer

internal class SessionListContent(
    private val formState: AccountState,
    private val onRecheck: () -> Unit,
    private val onSubmit: (Int, String, Int) -> Unit,
    private val account: u0.y0_2,
    private val password: u0.y0_2,
    private val passwordVisible: u0.y0_2,
    private val hasTotp: u0.y0_2,
    private val code: u0.y0_2,
) : (Any?) -> Any? {
    override fun invoke(block: Any?): Any? {
        val result = block as v.g_2
        v.g_2.n(result, null, GradeScreens.headerItem, 3)
        v.g_2.n(result, null, GradeScreens.subtitleItem, 3)
        v.g_2.n(result, null, GradeScreens.formHeadingItem, 3)
        val formState = this.formState
        val account = this.account
        val contentSection = StateSectionContent(formState, account, 0)
        v.g_2.n(result, null, c1.e_2(-1943541036, contentSection, true), 3)
        val password = this.password
        val pairSection = AssignmentItemLambda(formState, password, passwordVisible, 4)
        v.g_2.n(result, null, c1.e_2(1514631317, pairSection, true), 3)
        val hasTotp = this.hasTotp
        val totpEnabled = hasTotp.value as Boolean
        val code = this.code
        if (!totpEnabled && !formState.needsTotp) {
            val messageItem = StateItemContent(hasTotp, 5)
            v.g_2.n(result, null, c1.e_2(-1753547393, messageItem, true), 3)
        } else {
            val limitSection = StateSectionContent(formState, code, 1)
            v.g_2.n(result, null, c1.e_2(-12429194, limitSection, true), 3)
        }
        if (!formState.error.isBlank()) {
            val sessionItem = LoginScreenContent(formState, 1)
            v.g_2.n(result, null, c1.e_2(1881290029, sessionItem, true), 3)
        }
        val formItem = ContentItemLambda(formState, onSubmit, account, password, code, 1)
        v.g_2.n(result, null, c1.e_2(677836374, formItem, true), 3)
        if (!formState.error.isBlank()) {
            val backItem = CourseBlockRenderer(onRecheck, 16, formState)
            v.g_2.n(result, null, c1.e_2(1044495086, backItem, true), 3)
        }
        return Unit
    }
}
