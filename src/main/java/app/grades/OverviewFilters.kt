/*
 * Holds the overview query filters as raw strings. checkDateRange returns a user-facing error
 * message, or null when the date range is acceptable.
 */
package app.grades

import java.time.LocalDate
import java.time.temporal.ChronoUnit

data class OverviewFilters(
    val startDate: String,
    val endDate: String,
    val basis: String,
    val status: String,
    val scene: String,
) {
    fun checkDateRange(): String? {
        // An unparsable start or end date throws inside runCatching and becomes the format
        // message.
        return runCatching {
            val startDay = LocalDate.parse(startDate)
            val endDay = LocalDate.parse(endDate)
            when {
                startDay > endDay -> "开始日期不能晚于结束日期。"
                // DAYS.between excludes the end day. Dates 365 days apart (366 calendar days
                // counting both ends) pass, while 366 apart are rejected.
                ChronoUnit.DAYS.between(startDay, endDay) >= 366L -> "一次最多查询 366 天。"
                else -> null
            }
        }.getOrElse { "请填写有效日期，格式为 YYYY-MM-DD。" }
    }
}
