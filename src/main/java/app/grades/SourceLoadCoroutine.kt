package app.grades

class SourceLoadCoroutine(private val kind: Int, private val receiver: ContentRepository, private val text: String) {
    /**
     * Any kind outside 0 to 3, including a negative one, fetches submission feedback.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> { receiver.getAssignmentProgress(text) }
        1 -> { receiver.getCourseSummaries(text) }
        2 -> { receiver.getNativeResult(text) }
        3 -> { receiver.getPersonalReport(text) }
        else -> { receiver.getSubmissionFeedback(text) }
    }
}
