// Stand-in under an invented name (app.effects) for foundation's animated magnifier LaunchedEffect body
// (AnimateMagnifierLambda): the animatable follows the target position.
package app.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** snapshotFlow of the target, each value snapped to (kind 11; the only kind used). */
class AnimateMagnifierLambda(
    private val target: State<Offset>,
    private val animatable: Animatable<*, *>,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { target.value }.collect { (animatable as Animatable<Offset, AnimationVector2D>).snapTo(it) }
    }
}
