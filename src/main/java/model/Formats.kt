package model

import app.grades.ProgressState
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A stage's completion: the stage's ProgressState. */
typealias StageStatus = ProgressState

private val deadlineFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/** A due time (an ISO instant) in the homework's time zone, to the minute; other text as it is. */
fun formatDeadline(dueAt: String, timeZone: String): String =
    runCatching { Instant.parse(dueAt).atZone(ZoneId.of(timeZone)).format(deadlineFormat) }.getOrDefault(dueAt)

/** Tasks done of all; no count while a result awaits confirmation. */
fun formatProgress(done: Int?, total: Int): String =
    if (done == null) "共 $total 项任务，完成情况待确认" else "已完成 $done/$total 项任务"
