package app.dispatch

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.grades.AssignmentProgress

/** The homework page's description item (StageLambda kind 1; kind 2, lowered: LazyItemScope, composer, changed). */
class AssignmentDescriptionItem(@JvmField val kind: Int, @JvmField val progress: AssignmentProgress) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        u0.runComposable(composer as Composer, changed as Int) {
            Text(progress.description, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        return Unit
    }
}
