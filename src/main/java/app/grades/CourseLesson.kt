/*
 * Immutable value of an id, a title and a problem count.
 */
package app.grades

data class CourseLesson(
    val id: String,
    val title: String,
    val problemCount: Int,
)
