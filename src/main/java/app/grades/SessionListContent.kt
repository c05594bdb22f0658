/*
 * Passes the sign-in form's items to v.g_2.n in a fixed order. That order is three GradeScreens
 * items, the account and password fields, then either a hasTotp item or a code field, an optional
 * error item, the submit item and an optional recheck item. The account, password and code holders
 * go both to their own fields and to the submit item.
 */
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
        val accountField = StateSectionContent(formState, account, 0)
        v.g_2.n(result, null, c1.e_2(-1943541036, accountField, true), 3)
        val password = this.password
        val passwordField = AssignmentItemLambda(formState, password, passwordVisible, 4)
        v.g_2.n(result, null, c1.e_2(1514631317, passwordField, true), 3)
        val hasTotp = this.hasTotp
        val totpEnabled = hasTotp.value as Boolean
        val code = this.code
        // The code field replaces the hasTotp item once hasTotp is true or formState.needsTotp is
        // set; with both false and a blank error, seven items are passed.
        if (!totpEnabled && !formState.needsTotp) {
            val totpButton = StateItemContent(hasTotp, 5)
            v.g_2.n(result, null, c1.e_2(-1753547393, totpButton, true), 3)
        } else {
            val codeField = StateSectionContent(formState, code, 1)
            v.g_2.n(result, null, c1.e_2(-12429194, codeField, true), 3)
        }
        // A non-blank error adds this item and the recheck item together, raising that count to
        // nine.
        if (!formState.error.isBlank()) {
            val errorItem = LoginScreenContent(formState, 1)
            v.g_2.n(result, null, c1.e_2(1881290029, errorItem, true), 3)
        }
        val signInButton = ContentItemLambda(formState, onSubmit, account, password, code, 1)
        v.g_2.n(result, null, c1.e_2(677836374, signInButton, true), 3)
        // The error test repeats so the recheck item lands after the submit item.
        if (!formState.error.isBlank()) {
            val recheckButton = CourseBlockRenderer(onRecheck, 16, formState)
            v.g_2.n(result, null, c1.e_2(1044495086, recheckButton, true), 3)
        }
        return Unit
    }
}
