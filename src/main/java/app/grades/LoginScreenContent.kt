/*
 * Supplies the sign-in screen's slot content: a function object turns a three-argument call into
 * one LoginScreen slot chosen by kind, and LoginScreen branches on that kind, reading the loading,
 * error and busy flags of the shared AccountState.
 */
package app.grades

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sign-in screen's slots as one lowered lambda (scope, composer, changed): kind 0 the top bar's actions, kind 1
 * the error line, kind 2 the sign-in button's label. Its state is the sign-in form's AccountState.
 */
class LoginScreenContent(private val state: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // These casts are unchecked, so composer must be a Composer, changed an Int and state an
        // AccountState, or a ClassCastException is thrown.
        u0.runComposable(composer as Composer, changed as Int) { LoginScreen(state as AccountState, kind) }
        return Unit
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(state: AccountState, kind: Int) {
    // Any kind other than 0 or 1, including negative values, falls through to the button-label
    // branch.
    when (kind) {
        0 -> {
            // The top-bar slot draws a small spinner only while loading and nothing otherwise.
            if (state.loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp).padding(2.dp),
                )
            }
        }
        1 -> {
            // An empty error string leaves the slot blank instead of drawing an empty line.
            if (state.error.isNotEmpty()) {
                Text(
                    state.error,
                    color = MaterialTheme.colorScheme.error,
                )
            }
        }
        else -> {
            // While busy, the label becomes a spinner tinted onPrimary, so it stays visible on the
            // button's primary fill.
            if (state.busy) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                )
            } else {
                Text("登录")
            }
        }
    }
}
