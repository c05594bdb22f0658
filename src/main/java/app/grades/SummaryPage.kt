/*
 * One page of summary rows with paging through page and hasNext, and optional submitted and
 * pending counts.
 */
package app.grades

data class SummaryPage(
    val title: String,
    val rows: List<SummaryRow>,
    val pendingForExcellent: List<SummaryRow>,
    val page: Int,
    val hasNext: Boolean,
    val submittedCount: Int?,
    val pendingCount: Int?,
    val completionUrl: String,
    val groups: List<String>,
)
