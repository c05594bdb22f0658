package app.grades

data class SummaryTask(
    val id: String,
    val title: String,
    val target: String,
    val requirements: String,
    val deadline: String,
    val minWords: Int,
    val ownSubmitted: Boolean,
    val ownStatus: String,
    val ownScore: String,
    val ownUrl: String,
    val submitted: Int?,
    val enrolled: Int?,
    val pending: Int?,
    val manageUrl: String
)
