package app.grades

data class ContestOverview(
    val title: String,
    val rule: String,
    val beginAt: String,
    val endAt: String,
    val attended: Boolean,
)
