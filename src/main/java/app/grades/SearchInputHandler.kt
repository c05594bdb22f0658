/*
 * Text callback selected by kind. Kind 0 stores the query and sets results to
 * TextLayoutUtils.listOf(""). Kind 1 sets startDate and any other kind sets endDate on a copied
 * OverviewFilters, then results become null.
 */
package app.grades

import androidx.compose.runtime.MutableState
import app.text.TextLayoutUtils

class SearchInputHandler(val queryState: MutableState<Any?>, val resultsState: MutableState<Any?>, val kind: Int) : (String) -> Unit {
    override operator fun invoke(value: String) {
        if (kind == 0) {
            queryState.value = value
            resultsState.value = TextLayoutUtils.listOf("")
        } else {
            if (kind == 1) {
                queryState.value = (queryState.value as OverviewFilters).copy(startDate = value)
            } else {
                queryState.value = (queryState.value as OverviewFilters).copy(endDate = value)
            }
            resultsState.value = null
        }
    }
}
