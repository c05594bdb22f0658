/*
 * Serializable record of one criterion: a label, a progress state and nullable current and
 * required values.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
data class AssignmentCriterion(
    val kind: String,
    val label: String,
    val state: ProgressState,
    val current: Double?,
    val required: Double?,
    val detail: String = "",
)
