package app.grades

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.queue.SwitchLambda
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The screens' shared composables and formatting helpers. */
object AssignmentScreens {
    private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /** An ISO time as local (Asia/Shanghai) date and minute; other text as it is. */
    @JvmStatic
    fun formatTime(value: String): String = runCatching {
        OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.of("Asia/Shanghai")).format(timeFormat)
    }.getOrDefault(value)

    /** A score without a needless ".0"; no score is "—". */
    @JvmStatic
    fun formatScore(score: Double?): String = when {
        score == null -> "—"
        score % 1.0 == 0.0 -> score.toLong().toString()
        else -> "%.1f".format(score)
    }

    /** The label of a summary's evaluation status. */
    @JvmStatic
    fun translateStatus(status: String): String = when (status) {
        "pending" -> "待评价"
        "evaluating" -> "评价中"
        "completed" -> "已评价"
        "failed" -> "评价失败"
        "" -> "未提交"
        else -> status
    }

    /** The overview entry's title "做题总览" (SwitchLambda kind 12): a ListItem slot of SwitchLambda kind 15. */
    @JvmField
    val composableSlot27: c1.e_2 = c1.e_2(-1288466351, SwitchLambda(12, 0), false)

    /** The overview entry's icon (SwitchLambda kind 13). */
    @JvmField
    val composableSlot28: c1.e_2 = c1.e_2(-1288466350, SwitchLambda(13, 0), false)

    /** The overview entry's chevron (SwitchLambda kind 14). */
    @JvmField
    val composableSlot29: c1.e_2 = c1.e_2(-1288466349, SwitchLambda(14, 0), false)

    /**
     * The label of the sign-in form's TextButton that shows the two-step code field (VisibilityToggleLambda kind 0);
     * the same text as ContentRenderer kind 26.
     */
    @JvmField
    val ToggleButtonContent: c1.e_2 = c1.e_2(-1288466348, TwoStepToggleLabel(), false)

    /** The empty-list placeholder, lowered (its changed flags come before the composer). */
    @JvmStatic
    fun EmptyPlaceholder(changed: Int, composer: u0.r_2) = u0.runComposable(composer, changed) { EmptyPlaceholderText() }

    /** The TextButton content "我已开启两步验证", lowered (RowScope, composer, changed). */
    private class TwoStepToggleLabel : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            u0.runComposable(composer as Composer, changed as Int) { Text("我已开启两步验证") }
            return Unit
        }
    }

    @Composable
    private fun EmptyPlaceholderText() {
        Text("暂无内容", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
