package app.grades

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Completion of an assignment, a stage, a task or a criterion. */
@Serializable
enum class ProgressState(val label: String) {
    @SerialName("complete") COMPLETE("已完成"),
    @SerialName("incomplete") INCOMPLETE("未完成"),
    @SerialName("pending") PENDING("待确认"),
}
