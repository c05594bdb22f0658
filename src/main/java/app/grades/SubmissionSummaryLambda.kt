/*
 * Builds one of two items for a SummaryPage, chosen by kind: an action button whose handler is
 * rebuilt only when content or task changes, or a pager item built from the page number and
 * hasNext.
 */
package app.grades

import app.grades.AssignmentScreens.ActionButton
import app.grades.AssignmentScreens.PageItem

/**
 * The primary constructor is private, so kind is set only by the two public constructors below.
 */
class SubmissionSummaryLambda private constructor(
    val task: SummaryPage,
    val content: (String) -> Unit,
    val kind: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Parameter order selects the case: (task, content) gives kind 1, the pager, and (content,
     * task) gives kind 0, the button.
     */
    constructor(task: SummaryPage, content: (String) -> Unit) : this(task, content, 1)

    constructor(content: (String) -> Unit, task: SummaryPage) : this(task, content, 0)

    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        flags: Any?
    ) {
        val composer = composerArg as u0.r_2
        val changed = flags as Int
        when (kind) {
            0 -> {
                if (composer.Q(changed and 1, changed and 17 != 16)) {
                    val content = this.content
                    // Uses `or`, so both composer.f and composer.h run on every pass.
                    val changedFlag = composer.f(content) or composer.h(task)
                    var onClick: Any? = composer.L()
                    if (changedFlag || onClick === u0.n_2.a) {
                        onClick = app.dispatch.ActionDispatcher(content, 7, task)
                        composer.j0(onClick)
                    }

                    ActionButton("总结提交情况", "查看谁已交、谁未交", onClick as () -> Unit, composer, 54)
                } else {
                    composer.T()
                }
            }

            else -> {
                if (composer.Q(changed and 1, changed and 17 != 16)) {
                    // Every kind other than 0 renders the page's pager (its number and whether a next page follows).
                    PageItem(task.page, task.hasNext, u0.asFunction(content), composer, 0)
                } else {
                    composer.T()
                }
            }
        }
    }
}
