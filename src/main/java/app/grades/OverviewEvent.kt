package app.grades

/** One event of a learning-overview row (opened, submitted, accepted, …). */
data class OverviewEvent(val time: String, val label: String, val type: String)
