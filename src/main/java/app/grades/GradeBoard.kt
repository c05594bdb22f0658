/*
 * Serializable grade board; schemaVersion and title have no defaults, so decoded input must carry
 * both.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
data class GradeBoard(
    val schemaVersion: Int,
    val title: String,
    val frozen: Boolean = false,
    val viewerUid: Int = 0,
    @JvmField val columns: List<GradeColumn> = emptyList(),
    val students: List<StudentGrade> = emptyList()
)
