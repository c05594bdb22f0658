package app.grades

/** One problem of a unit with the user's status and score. */
data class ProblemProgress(
    val problemId: String,
    val title: String,
    val score: String,
    val status: String,
)
