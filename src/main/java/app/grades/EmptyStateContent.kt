/*
 * Adds a list item for an empty assignment page, choosing the title and hint from the cursor and
 * page number.
 */
package app.grades

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/** Shown when no assignment matches; the hint depends on whether other pages exist. */
fun LazyListScope.emptyAssignmentsItem(page: AssignmentPage, pageNumber: Int) {
    item {
        // Only a missing next cursor on page one or below means nothing matched anywhere; page 3
        // with no cursor gets the this-page wording.
        Text(
            if (page.nextCursor == null && pageNumber <= 1) "暂无符合条件的作业" else "本页没有符合条件的作业",
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            when {
                page.nextCursor != null -> "可继续下一页查看，或切换作业范围。"
                pageNumber > 1 -> "可查看上一页，或切换作业范围。"
                else -> "可切换作业范围，或确认当前域及教师的分配。"
            },
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
