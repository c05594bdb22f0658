package app.grades

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class DateResetAction(
    private val days: Long,
    private val filtersState: MutableState<OverviewFilters>,
    private val errorState: MutableState<String?>,
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        val range = DateRangeFactory.rangeForDays(2, if (days == 0L) 1L else days)
        val current = filtersState.value
        // With no day count the range starts on the first day of the end date's month.
        val start = if (days == 0L) LocalDate.parse(range.endDate).withDayOfMonth(1).toString() else range.startDate
        filtersState.value = current.copy(startDate = start, endDate = range.endDate)
        errorState.value = null
    }
}
