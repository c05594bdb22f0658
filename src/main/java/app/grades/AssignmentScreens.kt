package app.grades

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The screens' shared composables and formatting helpers. */
object AssignmentScreens {
    private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /** An ISO time as local (Asia/Shanghai) date and minute; other text as it is. */
    @JvmStatic
    fun formatTime(value: String): String = runCatching {
        OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.of("Asia/Shanghai")).format(timeFormat)
    }.getOrDefault(value)

    /** A score without a needless ".0"; no score is "—". */
    @JvmStatic
    fun formatScore(score: Double?): String = when {
        score == null -> "—"
        score % 1.0 == 0.0 -> score.toLong().toString()
        else -> String.format(Locale.ROOT, "%.1f", score)
    }

    /** The label of a summary's evaluation status. */
    @JvmStatic
    fun translateStatus(status: String): String = when (status) {
        "pending" -> "待评价"
        "evaluating" -> "评价中"
        "completed" -> "已评价"
        "failed" -> "评价失败"
        "" -> "未提交"
        else -> status
    }
}
