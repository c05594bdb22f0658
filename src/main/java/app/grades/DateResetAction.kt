package app.grades

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class DateResetAction(
    private val pageId: Long,
    private val pageState: MutableState<OverviewFilters>,
    private val errorState: MutableState<String?>,
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        val range = DateRangeFactory.rangeForDays(2, if (pageId == 0L) 1L else pageId)
        val current = pageState.value
        // Without a page id the range starts on the first day of the end date's month.
        val start = if (pageId == 0L) LocalDate.parse(range.endDate).withDayOfMonth(1).toString() else range.startDate
        pageState.value = current.copy(startDate = start, endDate = range.endDate)
        errorState.value = null
    }
}
