/*
 * A plain value row for one summary entry; uid, title and detailUrl are exposed as JVM fields.
 */
package app.grades

data class SummaryRow(
    @JvmField val uid: Int,
    val name: String,
    @JvmField val title: String,
    val status: String,
    val score: String,
    val updatedAt: String,
    @JvmField val detailUrl: String,
    val preview: String,
    val excellent: Boolean,
)
