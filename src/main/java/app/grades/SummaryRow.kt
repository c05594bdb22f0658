package app.grades

data class SummaryRow(
    val uid: Int,
    val name: String,
    val title: String,
    val status: String,
    val score: String,
    val updatedAt: String,
    val detailUrl: String,
    val preview: String,
    val excellent: Boolean,
)
