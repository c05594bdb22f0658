package app.grades

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MultiStepCoroutine
import kotlinx.coroutines.withContext

/**
 * Runs [load] whenever [keys] change and publishes its [LoadState] (through MultiStepCoroutine kind 3): Loading,
 * then Success with the value or an error with a message the user can read. It runs on the main thread, so it goes
 * on there whichever thread a request ends on.
 */
@Composable
fun loadState(vararg keys: Any?, load: suspend () -> Any?): State<LoadState> {
    @Suppress("UNCHECKED_CAST")
    val loader = MultiStepCoroutine(load as Function1<Any?, Any?>, null) as suspend ProduceStateScope<LoadState>.() -> Unit
    return produceState(LoadingState as LoadState, *keys) { withContext(Dispatchers.Main.immediate) { loader(this@produceState) } }
}

/** Shows a spinner while [state] loads, its error message if it failed, else [content] with the loaded value. */
@Composable
fun <T> LoadContent(state: LoadState, content: @Composable (T) -> Unit) {
    when (state) {
        is LoadingState -> Box(Modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
        is ErrorState -> Text(state.message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        is SuccessResult -> @Suppress("UNCHECKED_CAST") content(state.value as T)
    }
}
