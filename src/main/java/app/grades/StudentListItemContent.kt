/*
 * Composable slot that renders one of several small UI pieces chosen by kind, all driven by one
 * shared MutableState. What the state holds depends on kind: a String search query, a Boolean that
 * picks between empty-state messages or sets a switch, or a list of rows checked against the
 * StudentGrade passed as scope. Callbacks are wrapped in remember so that recomposition reuses the
 * same objects.
 */
package app.grades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

class StudentListItemContent(
    private val kind: Int,
    private val state: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // This remember has no key, so the callback from the first composition is kept
                // even if a later instance carries a different state.
                val onClick = remember { StateCallback(state, 11) }
                Button(onClick = onClick, content = AssignmentScreens.signOutButtonLabel)
            }

            1 -> {
                // The state must hold a String here; any other type throws ClassCastException.
                val query = state.value as String
                val onQueryChange = remember(state) { StateUpdater(state, 5) }
                val onSearch = remember { NoOpAction(2) }
                AssignmentScreens.SearchBar(query, onQueryChange, onSearch, "搜索学生")
            }

            // A true state shows the no-missing-submissions message, and false shows the
            // no-matching-summaries one.
            2 -> EmptyText.Show(
                text = if (state.value as Boolean) {
                    "没有未交记录。"
                } else {
                    "当前没有匹配的总结。"
                },
            )

            3 -> Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                AssignmentScreens.onlyMineLabel()
                // The Boolean state sets the switch position, and toggles go to the callback built
                // over the same state.
                val collapsed = state.value as Boolean
                val onClick = remember(state) { StateCallback(state, 8) }
                Switch(checked = collapsed, onCheckedChange = onClick, thumbContent = AssignmentScreens.toggleContent)
            }

            // A true state shows the no-grade-record-yet message, and false shows the
            // no-matching-students one.
            4 -> EmptyText.Show(
                text = if (state.value as Boolean) {
                    "你还没有本次成绩记录。"
                } else {
                    "没有匹配的学生。"
                },
            )

            5 -> {
                val onClick = remember(state) { StateCallback(state, 13) }
                Button(onClick = onClick, content = AssignmentScreens.twoStepButtonLabel)
            }

            else -> {
                // The state must be a list, and scope must be the StudentGrade for this item.
                val rows = state.value as List<*>
                val target = scope as StudentGrade
                val matcher = remember(target) { StudentMatcher(16, target) }
                val hasRows = rows.any { matcher(it) as Boolean }
                // The lifecycle is RESUMED only when at least one row matches this student and
                // CREATED otherwise, so an empty list gives CREATED.
                val lifecycleState = if (hasRows) Lifecycle.State.RESUMED else Lifecycle.State.CREATED
                val lifecycle = rememberLifecycleState(lifecycleState)
                // The chosen lifecycle reaches StudentDetail and its children through
                // LocalStudentLifecycle.
                CompositionLocalProvider(LocalStudentLifecycle provides lifecycle) {
                    StudentDetail(target)
                }
            }
        }
    }
}
