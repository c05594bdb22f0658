package app.grades

/** A course chapter: its title, whether the user manages it, and its units. */
data class SubmissionInfo(
    val title: String,
    val canEdit: Boolean,
    val lessons: List<CourseLesson>,
)
