package app.grades

import app.course.ui.CourseBlockRenderer

internal class SessionListContent(
    private val line: AccountState,
    private val backPage: () -> Unit,
    private val timeCol: (Int, String, Int) -> Unit,
    private val content: u0.y0_2,
    private val text: u0.y0_2,
    private val body: u0.y0_2,
    private val message: u0.y0_2,
    private val limit: u0.y0_2,
) : (Any?) -> Any? {
    override fun invoke(block: Any?): Any? {
        val result = block as v.g_2
        v.g_2.n(result, null, GradeScreens.headerItem, 3)
        v.g_2.n(result, null, GradeScreens.subtitleItem, 3)
        v.g_2.n(result, null, GradeScreens.formHeadingItem, 3)
        val line = this.line
        val content = this.content
        val contentSection = StateSectionContent(line, content, 0)
        v.g_2.n(result, null, c1.e_2(-1943541036, contentSection, true), 3)
        val text = this.text
        val pairSection = AssignmentItemLambda(line, text, body, 4)
        v.g_2.n(result, null, c1.e_2(1514631317, pairSection, true), 3)
        val message = this.message
        val loading = message.value as Boolean
        val limit = this.limit
        if (!loading && !line.needsTotp) {
            val messageItem = StateItemContent(message, 5)
            v.g_2.n(result, null, c1.e_2(-1753547393, messageItem, true), 3)
        } else {
            val limitSection = StateSectionContent(line, limit, 1)
            v.g_2.n(result, null, c1.e_2(-12429194, limitSection, true), 3)
        }
        if (!line.error.isBlank()) {
            val sessionItem = LoginScreenContent(line, 1)
            v.g_2.n(result, null, c1.e_2(1881290029, sessionItem, true), 3)
        }
        val formItem = ContentItemLambda(line, timeCol, content, text, limit, 1)
        v.g_2.n(result, null, c1.e_2(677836374, formItem, true), 3)
        if (!line.error.isBlank()) {
            val backItem = CourseBlockRenderer(backPage, 16, line)
            v.g_2.n(result, null, c1.e_2(1044495086, backItem, true), 3)
        }
        return Unit
    }
}
