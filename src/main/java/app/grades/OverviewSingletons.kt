package app.grades

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.queue.SwitchLambda

/**
 * The composable slots of the learning overview's panel and filter dialog (QuizScreenContent kinds 1 and 2), made of
 * slot lambdas: the refresh icon and the date labels (SwitchLambda 23-25), the page buttons' and the
 * cancel button's labels (ContentRenderer 13, 14, 11); the apply button's label is the dialog's "应用".
 */
object OverviewSingletons {
    /** The panel's refresh icon button content (SwitchLambda kind 23). */
    @JvmField
    val refreshIconContent: c1.e_2 = c1.e_2(-1288466299, SwitchLambda(23, 0), false)

    /** "上一页" (ContentRenderer kind 13). */
    @JvmField
    val previousPageContent: c1.e_2 = c1.e_2(-1288466298, ContentRenderer(13), false)

    /** "下一页" (ContentRenderer kind 14). */
    @JvmField
    val nextPageContent: c1.e_2 = c1.e_2(-1288466297, ContentRenderer(14), false)

    /** The start date field's label "开始日期" (SwitchLambda kind 24). */
    @JvmField
    val startDateLabel: c1.e_2 = c1.e_2(-1288466296, SwitchLambda(24, 0), false)

    /** The end date field's label "结束日期" (SwitchLambda kind 25). */
    @JvmField
    val endDateLabel: c1.e_2 = c1.e_2(-1288466295, SwitchLambda(25, 0), false)

    /** "取消" (ContentRenderer kind 11). */
    @JvmField
    val cancelContent: c1.e_2 = c1.e_2(-1288466294, ContentRenderer(11), false)

    /** "应用". */
    @JvmField
    val applyContent: c1.e_2 = c1.e_2(-1288466293, ApplyLabel(), false)

    /** The apply button's text label, lowered (RowScope, composer, changed). */
    private class ApplyLabel : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            u0.runComposable(composer as Composer, changed as Int) { Text("应用") }
            return Unit
        }
    }
}
