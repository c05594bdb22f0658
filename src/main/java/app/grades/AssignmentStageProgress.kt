/*
 * Serializable snapshot of one assignment stage, holding its identity, due time, progress and
 * deadline states, task counts and the progress of each task.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
data class AssignmentStageProgress(
    val id: String,
    val title: String,
    val dueAt: String,
    val state: ProgressState,
    val deadlineState: DeadlineState,
    val completedTasks: Int?,
    val totalTasks: Int,
    val tasks: List<AssignmentTaskProgress>,
)
