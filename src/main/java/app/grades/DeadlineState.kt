package app.grades

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a stage or a task stands against its due time. */
@Serializable
enum class DeadlineState(val label: String) {
    @SerialName("open") OPEN("未截止"),
    @SerialName("due_soon") DUE_SOON("即将截止"),
    @SerialName("closed") CLOSED("已截止"),
}
