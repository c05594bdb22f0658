package app.grades

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

// The names StudentListItemContent calls: its callbacks, its empty text and its student row.

/**
 * A state's callback: kind 8 is a Switch's onCheckedChange (the state takes the checked value); the button kinds
 * (11, 13) flip a Boolean state (a dialog or panel shown or not).
 */
class StateCallback(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit, (Boolean) -> Unit {
    override fun invoke() {
        val value = state.value
        if (value is Boolean) state.value = !value
    }

    override fun invoke(checked: Boolean) {
        state.value = checked
    }
}

/** A text field's onValueChange: the state takes the new text (kind 5). */
class StateUpdater(private val state: MutableState<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** An action that does nothing (kind 2: the student search filters as one types). */
class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** A list's centred message when it has nothing to show. */
object EmptyText {
    @Composable
    fun Show(text: String) {
        Text(
            text,
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}

/** Whether a row is the given student (kind 16: same uid). */
class StudentMatcher(private val kind: Int, private val target: StudentGrade) : (Any?) -> Any? {
    override fun invoke(row: Any?): Any? = row is StudentGrade && row.uid == target.uid
}

/** The lifecycle state a student row shows itself in: RESUMED while it is in the list, else CREATED. */
val LocalStudentLifecycle = staticCompositionLocalOf { Lifecycle.State.CREATED }

@Composable
fun rememberLifecycleState(state: Lifecycle.State): Lifecycle.State = remember(state) { state }

/** A student's name, rank and total. */
@Composable
fun StudentDetail(student: StudentGrade) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(student.displayName.ifBlank { student.name }, style = MaterialTheme.typography.titleMedium)
        val line = listOf(student.rank, student.total).filter { it.isNotBlank() }.joinToString(" · ")
        if (line.isNotEmpty()) Text(line, style = MaterialTheme.typography.bodySmall)
    }
}
