package app.grades

import kotlinx.serialization.Serializable

/** A column of the native grade board; a student's cells name it by [key]. */
@Serializable
data class GradeColumn(val key: String, val type: String, val title: String)
