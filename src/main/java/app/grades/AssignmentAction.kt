package app.grades

import kotlinx.serialization.Serializable

/** A link from a task to the website (the action is done there). */
@Serializable
data class AssignmentAction(
    val kind: String,
    val label: String,
    val url: String,
)
