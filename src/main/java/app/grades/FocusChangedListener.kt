package app.grades

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType

/**
 * The semantics block of the password field (AssignmentItemLambda case 4, kind 8): marks the field's content as a
 * password, for autofill.
 */
class FocusChangedListener(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).contentType = ContentType.Password
    }
}
