/*
 * Builds overview filters for a run of whole days ending today in the Asia/Shanghai zone, with
 * fixed basis, status and scene values.
 */
package app.grades

import java.time.LocalDate
import java.time.ZoneId

object DateRangeFactory {

    fun rangeForDays(mask: Int, days: Long): OverviewFilters {
        // Bit 0 of mask overrides the requested length with 30 days.
        val actual = if (mask and 1 != 0) 30L else days
        val tz = ZoneId.of("Asia/Shanghai")
        val end = LocalDate.now(tz)
        // Subtracting one makes the range inclusive: 7 days ending on the 10th start on the 4th.
        val start = end.minusDays(actual - 1)
        return OverviewFilters(
            startDate = start.toString(),
            endDate = end.toString(),
            basis = "submit",
            status = "all",
            scene = "all",
        )
    }
}
