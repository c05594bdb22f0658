package app.grades

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.dispatch.StateSetterLambda
import app.queue.SwitchLambda

/**
 * A text field of the sign-in form (SessionListContent), as a lowered lazy item over the form's [state] and the
 * field's text [field]: kind 0 the user name, kind 1 the two-step code (digits only, StateSetterLambda kind 7). Both are
 * disabled while the sign-in runs.
 */
internal class StateSectionContent(
    private val state: AccountState,
    private val field: u0.y0_2,
    private val kind: Int,
) : BoardItem() {
    override val content: @Composable () -> Unit = {
        when (kind) {
            0 -> OutlinedTextField(
                field.value as String,
                { field.value = it },
                Modifier.fillMaxWidth(),
                enabled = !state.busy,
                label = u0.asFunction(userNameLabel),
                singleLine = true,
            )
            else -> OutlinedTextField(
                field.value as String,
                u0.asFunction<(String) -> Unit>(StateSetterLambda(field, 7)),
                Modifier.fillMaxWidth(),
                enabled = !state.busy,
                label = u0.asFunction(codeLabel),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
        }
    }

    private companion object {
        /** "用户名" (SwitchLambda kind 20). */
        val userNameLabel = c1.e_2(-1288466357, SwitchLambda(20, 0), false)

        /** "两步验证码" (SwitchLambda kind 22). */
        val codeLabel = c1.e_2(-1288466358, SwitchLambda(22, 0), false)
    }
}
