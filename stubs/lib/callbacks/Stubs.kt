// Stands for the NavHost seek callback of androidx.compose.animation.core.animate: seeks, then snaps at the end.
package callbacks

import animation.SeekableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun FractionUpdater(
    scope: CoroutineScope,
    targetFraction: Float,
    state: SeekableTransitionState,
    target: Any?,
): (Float, Float) -> Unit = { value, _ ->
    scope.launch {
        if (value > 0f) state.real.seekTo(value)
        if (value == 1f) state.real.snapTo(target)
    }
}

// Stands for androidx.work.impl.constraints.ConstraintListener (ResultCallback): onResult hands on to onConstraintChanged.
interface ResultCallback<T> : androidx.work.impl.constraints.ConstraintListener<T> {
    fun onResult(value: T) = onConstraintChanged(value)
}

/** An untyped callback payload. */
typealias Payload = Any

/** The per-frame block of an animation that needs none (kind unused). */
class CompletionCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = Unit
}
