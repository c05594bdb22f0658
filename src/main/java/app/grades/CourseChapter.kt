/*
 * Data holder for a course chapter's id and title, with value equality from the data class.
 */
package app.grades

public data class CourseChapter(
    val id: String,
    val title: String,
)
