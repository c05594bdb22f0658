/*
 * Plain, non-serializable summary of a task with its deadline, submission status, score, links and
 * optional submission counts.
 */
package app.grades

data class SummaryTask(
    val id: String,
    val title: String,
    val section: String,
    val requirements: String,
    val deadline: String,
    val minWords: Int,
    val submitted: Boolean,
    val status: String,
    val score: String,
    val detailUrl: String,
    val submittedCount: Int?,
    val totalCount: Int?,
    val pendingCount: Int?,
    val manageUrl: String
)
