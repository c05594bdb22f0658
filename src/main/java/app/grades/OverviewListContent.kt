package app.grades

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Implements the list-builder function type, so an instance can be passed directly wherever a
 * LazyListScope content lambda is expected.
 */
class OverviewListContent(
    val grades: ProblemOverview,
    val resultMode: Boolean,
    val selectedProblem: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val grades = this.grades.rows as List<OverviewProblem>
        // Each item's key comes from the problem's key, the same value stored in selectedProblem
        // to mark the highlighted row.
        listScope.items(
            count = grades.size,
            key = { index ->  grades[index].key},
            contentType = { index ->grades[index].javaClass },
            itemContent = { index ->                    val item = grades[index]
                ProblemRow(item, resultMode, selectedProblem.value == item.key) {
                    // Tapping the selected row clears the selection; tapping any other row selects
                    // it instead.
                    selectedProblem.value = if (selectedProblem.value == item.key) null else item.key
                }
            }
        )
    }
}
