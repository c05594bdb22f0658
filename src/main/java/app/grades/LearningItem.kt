/*
 * Holds one learning item's id, title, info text and enrolled flag.
 */
package app.grades

data class LearningItem(
    val id: String,
    val title: String,
    val info: String,
    val enrolled: Boolean,
)
