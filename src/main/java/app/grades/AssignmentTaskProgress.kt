/*
 * Serializable record of one assignment task's progress, combining its state, deadline status,
 * availability, criteria and available actions.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable data class AssignmentTaskProgress(
    val id: String,
    val title: String,
    val kind: String,
    val state: ProgressState,
    val deadlineState: DeadlineState,
    val visibility: String,
    val availability: AssignmentAvailability,
    val criteria: List<AssignmentCriterion>,
    val actions: List<AssignmentAction>
)
