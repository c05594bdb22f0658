/*
 * Holds one summary's text, word count, update time and grading fields, plus an excellent flag.
 */
package app.grades

data class SummaryDetail(
    val title: String,
    val name: String,
    val content: String,
    val wordCount: Int,
    val updatedAt: String,
    val status: String,
    val score: String,
    val teacherComment: String,
    val feedback: String,
    val excellent: Boolean,
)
