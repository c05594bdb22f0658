/*
 * Renders one of two action buttons, picked by index, as a three-argument function object. invoke
 * casts its arguments and tests the changed bits through Q. It then either reuses or rebuilds a
 * NavigateAction handler before calling ActionButton, or calls T instead. The handler is rebuilt
 * only when an f or h check on state, viewModel or callback returns true, or when L returns
 * u0.n_2.a.
 */
package app.grades

class GradeSummaryItems( val state: m7.c_2<*, *>, val viewModel: LessonOverview, val callback: MonitorRoute, val index: Int ) :
    m7.f_2<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as v.c_2
        val composer = o1 as u0.r_2
        val changed = o2 as Int
        when ( index ) {
            0 -> {
                // The second argument is true unless the 0x11 bits equal exactly 16; for example,
                // changed = 0x10 gives false and 0x11 gives true.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Uses non-short-circuit or, so all three checks run every time.
                    val invalid = composer.f(state) or composer.h(viewModel) or composer.f(callback)
                    var onClick = composer.L()
                    if (invalid || onClick === u0.n_2.a) {
                        // Index 0 builds the handler with 1, and any other index uses 0.
                        onClick = NavigateAction(state, viewModel, callback, 1)
                        composer.j0(onClick)
                    }
                    AssignmentScreens.ActionButton(
                        "\u5c0f\u8282\u6210\u7ee9\u8868",
                        "\u67e5\u770b\u5b66\u751f\u7684\u9010\u9898\u6210\u7ee9",
                        onClick as () -> Unit,
                        composer,
                        54
                    )
                } else {
                    composer.T()
                }
                return Unit
            }

            else -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val invalid = composer.f(state) or composer.h(viewModel) or composer.f(callback)
                    var onClick = composer.L()
                    if (invalid || onClick === u0.n_2.a) {
                        onClick = NavigateAction(state, viewModel, callback, 0)
                        composer.j0(onClick)
                    }
                    AssignmentScreens.ActionButton(
                        "\u5b66\u4e60\u603b\u7ed3",
                        "\u672c\u8bfe\u7a0b\u7684\u603b\u7ed3\u4efb\u52a1\u4e0e\u5b8c\u6210\u60c5\u51b5",
                        onClick as () -> Unit,
                        composer,
                        54
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
        }
    }

}
