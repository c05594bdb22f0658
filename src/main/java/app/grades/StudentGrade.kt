/*
 * Serializable grade row for one student; every field except uid and name defaults to empty when
 * absent.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
data class StudentGrade(
    @JvmField val uid: Int,
    val name: String,
    val displayName: String = "",
    val rank: String = "",
    val total: String = "",
    val cells: List<GradeCell> = emptyList()
)
