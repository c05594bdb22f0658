package lambdas

import app.grades.ContentRenderer
import app.grades.DomainChoice
import app.grades.LessonListLambda
import app.grades.MonitorViewModel

/**
 * The domain sheet's list (QuizScreenContent kind 0) as lowered LazyColumn content: "暂无已加入的域" (ContentRenderer
 * kind 3) when the user has no domain, then one row per domain (LessonListLambda variant 0: the domain's name and id,
 * marked when it is [current]; a tap closes the sheet through [visible] and switches the view model to it). [kind] 1
 * is the only list the first commit makes of it.
 */
class DomainListContent(
    @JvmField val options: List<*>,
    @JvmField val viewModel: MonitorViewModel,
    @JvmField val visible: u0.y0_2,
    @JvmField val current: DomainChoice,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val list = scope as v.g_2
        if (options.isEmpty()) {
            v.g_2.n(list, null, c1.e_2(-1288466292, ContentRenderer(3), true), 3)
        }
        list.o(
            options.size,
            { index: Int -> (options[index] as DomainChoice).id },
            null,
            c1.e_2(-1288466291, LessonListLambda(options, viewModel, visible, current, 0), true),
        )
        return Unit
    }
}
