package app.grades

import kotlinx.serialization.Serializable

/** One page of `/assignment/api/v1/mine`; each item is an assignment's progress, and `nextCursor` is null on the last page. */
@Serializable
data class AssignmentPage(
    val schemaVersion: Int,
    val items: List<AssignmentProgress>,
    val nextCursor: String?,
)
