// Stands for androidx.compose.animation.core: Animatable, AnimationSpec, InfiniteTransition, SeekableTransitionState, Transition, animate, tween, MutatorMutex.mutate, and the frame predicate of InfiniteTransition.
@file:Suppress("UNCHECKED_CAST")

package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import runtime.ReadableState

private fun call(cont: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

private fun readable(read: () -> Any?): ReadableState = object : ReadableState {
    override fun getValue(): Any? = read()
}

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Any?>
typealias InfiniteTransition = androidx.compose.animation.core.InfiniteTransition

class Animatable(val real: androidx.compose.animation.core.Animatable<Any?, AnimationVector>) {
    val targetState: ReadableState = readable { real.targetValue }

    fun currentValue(): Any? = real.value

    companion object {
        fun animateToDefault(
            target: Animatable,
            targetValue: Any?,
            spec: AnimationSpec?,
            initialVelocity: Any?,
            cont: Continuation<*>,
            mask: Int,
        ): Any? = call(cont) {
            if (spec != null) target.real.animateTo(targetValue, spec) else target.real.animateTo(targetValue)
        }
    }
}

class Transition(val real: androidx.compose.animation.core.Transition<Any?>) {
    val durationState: ReadableState = readable { real.totalDurationNanos }
    val targetStateHolder: ReadableState = readable { real.targetState }
}

class FloatReader(private val read: () -> Float) {
    fun floatValue(): Float = read()
}

class SeekableTransitionState(val real: androidx.compose.animation.core.SeekableTransitionState<Any?>) {
    val currentStateHolder: ReadableState = readable { real.currentState }
    val fractionState = FloatReader { real.fraction }
    var transition: Transition? = null
    val mutex = MutatorMutex()
}

/** Animates the seekable state to the target. */
fun SeekAnimationBlock(
    transition: Transition,
    state: SeekableTransitionState,
    target: Any?,
    completion: Any?,
): suspend () -> Unit = { state.real.animateTo(target) }

object MutexSupport {
    fun mutate(mutex: MutatorMutex, block: suspend () -> Unit, cont: Continuation<*>): Any? =
        call(cont) { mutex.mutate { block() } }
}

object AnimationFunctions {
    fun tweenDefault(durationMillis: Int, mask: Int, easing: Any?): androidx.compose.animation.core.AnimationSpec<Float> =
        tween(durationMillis)

    fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        spec: androidx.compose.animation.core.AnimationSpec<Float>,
        block: (Float, Float) -> Unit,
        cont: Continuation<*>,
    ): Any? = call(cont) { androidx.compose.animation.core.animate(initialValue, targetValue, initialVelocity, spec, block) }
}

/** Waits for a positive duration scale. */
fun FramePredicate(kind: Int, completion: Any?): suspend (Any?) -> Boolean = { (it as Float) > 0f }

// Also an animation value passed through (AnimationValue), and SeekableTransitionState as its total-duration observer
// reads it (TransitionState: total duration, the running seek, the duration block, finishSeek / startAnimation;
// TransitionObservers: the shared SnapshotStateObserver and its change callback).
typealias AnimationValue = Any

class SeekProgress(@JvmField var fraction: Float = 0f) {
    fun valueAt(index: Int): Float = fraction
}

class SeekState {
    @JvmField
    var playTimeNanos: Long = 0L

    @JvmField
    var durationNanos: Long = 0L

    @JvmField
    var spec: Any? = null

    @JvmField
    var remainingNanos: Long = 0L

    @JvmField
    val progress: SeekProgress = SeekProgress()
}

class TransitionState(@JvmField val updateBlock: () -> Unit) {
    @JvmField
    var durationNanos: Long = 0L

    @JvmField
    var seek: SeekState? = null

    @JvmField
    var animating: Boolean = false

    fun finishSeek() {
        seek = null
    }

    fun startAnimation() {
        animating = true
    }
}

object TransitionObservers {
    @JvmField
    val observer: Lazy<androidx.compose.runtime.snapshots.SnapshotStateObserver> = lazy {
        androidx.compose.runtime.snapshots.SnapshotStateObserver { it() }.apply { start() }
    }

    @JvmField
    val onChanged: (TransitionState) -> Unit = { it.updateBlock() }
}

// Also Animatable (AnimatedValue), AnimationState and its animateTo (animateState, with the frame block as a
// CompletionCallback-like Function1), spring, a frame callback that ignores its time (FrameCallback) and a transition
// run whose completion can be awaited (TransitionRunner).
typealias AnimatedValue<T, V> = androidx.compose.animation.core.Animatable<T, V>

typealias AnimationState<T, V> = androidx.compose.animation.core.AnimationState<T, V>

fun <T> spring(stiffness: Float, visibilityThreshold: T? = null): androidx.compose.animation.core.SpringSpec<T> =
    androidx.compose.animation.core.spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)

@Suppress("UNCHECKED_CAST")
suspend fun animateState(
    state: androidx.compose.animation.core.AnimationState<Float, *>,
    targetValue: Float,
    spec: androidx.compose.animation.core.AnimationSpec<Float>,
    block: (Any?) -> Unit,
) {
    (state as androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>).animateTo(
        targetValue,
        spec,
        false,
    ) { block(this) }
}

class FrameCallback(@JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}

class TransitionRunner {
    @JvmField
    val completion: kotlinx.coroutines.CompletableDeferred<Unit> = kotlinx.coroutines.CompletableDeferred()

    suspend fun awaitCompletion() = completion.await()
}
