/*
 * Serializable record of one assignment's progress: its definition fields, a ProgressState, an
 * archive flag, times kept as strings, a nullable completed count against totalTasks, and
 * per-stage progress.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
data class AssignmentProgress(
    val schemaVersion: Int,
    val id: String,
    val domainId: String,
    val title: String,
    val description: String,
    val teacher: String,
    val definitionRevision: Int,
    val state: ProgressState,
    val archived: Boolean,
    val history: String,
    val timezone: String,
    val serverTime: String,
    val evaluatedAt: String,
    val completedTasks: Int?,
    val totalTasks: Int,
    val stages: List<AssignmentStageProgress>,
)
