/*
 * Builds the grade board list when invoked with the scope object p1. It passes a header, an
 * optional frozen notice, a title item and a selected-state item to v.g_2.n in that order. It then
 * registers one row per entry of items through o. If items is empty, it ends with an extra item
 * built from selectedState.
 */
package app.grades

import app.course.ui.CourseBlockRenderer

internal class GradeBoardContent(
    private val state: GradeBoard,
    private val items: List<*>,
    private val onRefresh: () -> Unit,
    private val titleState: u0.y0_2,
    private val selectedState: u0.y0_2,
    private val columns: Int,
    private val progressState: u0.y0_2,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as v.g_2
        val state = this.state
        val header = CourseBlockRenderer(state, 5, onRefresh)
        v.g_2.n(lazyListScope, null, c1.e_2(-293451949, header, true), 3)
        if (state.frozen) {
            v.g_2.n(lazyListScope, null, GradeScreens.frozenNoticeItem, 3)
        }
        val titleItem = StateItemContent(titleState, 1)
        v.g_2.n(lazyListScope, null, c1.e_2(-77589380, titleItem, true), 3)
        val selectedState = this.selectedState
        val selectedItem = StateItemContent(selectedState, 3)
        v.g_2.n(lazyListScope, null, c1.e_2(1608310555, selectedItem, true), 3)
        // Each row key is the entry's uid, so every element of items must be a StudentGrade or
        // this cast throws.
        val keyFactory = { item: Any? -> (item as StudentGrade).uid }
        val items = this.items
        val size = items.size
        val key = b0.c1_2(keyFactory, 8, items)
        val contentType = ListContentType(3, items)
        val row = StudentRowLambda(items, state, columns, progressState)
        lazyListScope.o(size, key, contentType, c1.e_2(802480018, row, true))
        if (items.isEmpty()) {
            val emptyItem = StateItemContent(selectedState, 4)
            v.g_2.n(lazyListScope, null, c1.e_2(-81975103, emptyItem, true), 3)
        }
        return Unit
    }
}
