// Stand-in under an invented name (app.selection) for foundation's magnifier centre `{ animatable.value }`
// (AnimationStateValueLambda).
package app.selection

import androidx.compose.animation.core.AnimationState

/** The animation state's current value (kind 0; the only kind used). */
class AnimationStateValueLambda(private val state: AnimationState<*, *>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
