// Stand-ins for androidx.compose.animation.core: InfiniteTransition's animation state (l.c0_2), an animation spec
// (l.b0_2), TargetBasedAnimation (l.h1_2), Float's VectorConverter (l.d_2.j), a resolved sheet animation spec (l.a1_2)
// and Animatable<Float> (l.c_2).
// Stands for androidx.compose.animation.core: SeekableTransitionState internals (x0_2), Transition (r1_2), VectorizedAnimationSpec (z1_2), AnimationVector1D (l_2) and SeekingAnimationState (q0_2).
// Also AnimationState (k_2), AnimationScope (i_2), updateState and durationScale (d_2.n / d_2.j(context)), Animatable's
// internal state and clampToBounds (c_2.c / c_2.a) and InfiniteTransition (e0_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package l

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/** An animation spec. */
class b0_2(@JvmField val a: AnimationSpec<Float> = spring())

/** A resolved animation spec of a sheet. */
class a1_2(@JvmField val a: AnimationSpec<Float> = spring())

/**
 * TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocity): its target value (c),
 * getValueFromNanos (b) and isFinishedFromNanos (g), through the real TargetBasedAnimation.
 */
class h1_2(
    @JvmField val a: b0_2,
    @JvmField val b: TwoWayConverter<Float, AnimationVector1D>,
    @JvmField val initial: Float?,
    @JvmField val d: Float?,
    @JvmField val e: Any?,
) {
    @JvmField val c: Float? = d

    private val real = androidx.compose.animation.core.TargetBasedAnimation(a.a, b, initial ?: 0f, d ?: 0f, e as AnimationVector1D?)

    fun b(playTimeNanos: Long): Any? = real.getValueFromNanos(playTimeNanos)

    fun g(playTimeNanos: Long): Boolean = real.isFinishedFromNanos(playTimeNanos)
}

object d_2 {
    /** Float.VectorConverter. */
    @JvmField
    val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** The context's animation duration scale (durationScale). */
    @JvmStatic
    fun j(context: kotlin.coroutines.CoroutineContext): Float = context.durationScale

    /** AnimationScope.updateState(state): copies the scope's value, velocity and times into the state. */
    @JvmStatic
    fun n(scope: i_2, state: k_2) = scope.real.updateState(state.real)
}

/** A MutableState<Any?> over a getter and a setter (the shrunk code reads and writes the state object itself). */
class StateOf(private val read: () -> Any?, private val write: (Any?) -> Unit) : MutableState<Any?> {
    override var value: Any?
        get() = read()
        set(value) = write(value)

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}

/** AnimationState<Float>: its value state (e). */
class k_2(@JvmField val real: androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>) {
    @JvmField val e: u0.g1_2 = StateOf({ real.value }) { real.value = it as Float }
}

/**
 * AnimationScope<Float>: its type converter (a, convertFromVector as a.b), onCancel (d, cancelAnimation), value state (e),
 * velocity vector (f) and isRunning state (i).
 */
class i_2(@JvmField val real: androidx.compose.animation.core.AnimationScope<Float, AnimationVector1D>) {
    @JvmField val a: Converter = Converter(real.typeConverter)
    @JvmField val d: () -> Unit = { real.cancelAnimation() }
    @JvmField val e: u0.g1_2 = StateOf({ real.value }) { real.value = it as Float }
    @JvmField val i: u0.g1_2 = StateOf({ real.isRunning }) { real.isRunning = it as Boolean }
    val f: AnimationVector1D get() = real.velocityVector

    class Converter(real: TwoWayConverter<Float, AnimationVector1D>) {
        @JvmField val b: (Any?) -> Any? = { real.convertFromVector(it as AnimationVector1D) }
    }
}

/**
 * One animation of an InfiniteTransition: its initial (d) and target (e) values, its value state (f), its animation (g),
 * its transition (k), whether it is finished (h), whether it starts on the next frame (i) and its play-time offset (j).
 */
class c0_2(@JvmField val k: Transition) {
    @JvmField var d: Float? = null
    @JvmField var e: Float? = null
    @JvmField val f: MutableState<Any?> = mutableStateOf(null)
    lateinit var g: h1_2
    @JvmField var h: Boolean = false
    @JvmField var i: Boolean = false
    @JvmField var j: Long = 0L

    /** InfiniteTransition: whether it runs (b). */
    class Transition {
        @JvmField val b: u0.y0_2 = u0.b_2.r(false)
    }
}

/** Animatable<Float>: its internal state (c) and clampToBounds (a). */
class c_2(@JvmField val a: Animatable<Float, AnimationVector1D> = Animatable(0f)) {
    @JvmField val c: k_2 = k_2(a.internalState)

    companion object {
        @JvmStatic
        fun a(anim: c_2, value: Any?): Any? =
            (value as Float).coerceIn(anim.a.lowerBound ?: Float.NEGATIVE_INFINITY, anim.a.upperBound ?: Float.POSITIVE_INFINITY)
    }
}

/** AnimationVector1D; e(value, index) sets the value. */
class l_2(@JvmField var value: Float) {
    fun e(newValue: Float, index: Int) {
        value = newValue
    }
}

/** VectorizedAnimationSpec; f = getVelocityFromNanos. */
interface z1_2 {
    fun f(playTimeNanos: Long, initialValue: l_2, targetValue: l_2, initialVelocity: l_2?): Any?
}

/** SeekingAnimationState: progress a, spec b, complete c, value d, start e, velocity f, duration g, spec duration h. */
class q0_2 {
    @JvmField var a: Long = 0L
    @JvmField var b: z1_2? = null
    @JvmField var c: Boolean = false
    @JvmField var d: Float = 0f
    @JvmField val e: l_2 = l_2(0f)
    @JvmField var f: l_2? = null
    @JvmField var g: Long = 0L
    @JvmField var h: Long = 0L
}

/** Transition: p = updateTarget, n = setPlayTimeNanos. */
class r1_2 {
    var target: Any? = null
    var playTimeNanos: Long = 0L

    fun p(newTarget: Any?) {
        target = newTarget
    }

    fun n(nanos: Long) {
        playTimeNanos = nanos
    }

    /** transitionState: its current state (b()). */
    @JvmField
    val a_2: CurrentState = CurrentState()

    /** targetState, read as a State. */
    @JvmField
    val d: TargetState = TargetState()

    /** isSeeking. */
    fun f(): Boolean = false

    class CurrentState {
        @JvmField
        var current: Any? = null

        fun b(): Any? = current
    }

    class TargetState {
        var value: Any? = null

        @JvmName("readValue")
        fun getValue(): Any? = value
    }
}

/** SeekableTransitionState: target b, current c, composed target d, total duration f, fraction h, lock j, last frame l_3, first-frame block o, running animation n. */
class x0_2(initial: Any?) {
    class Fraction {
        var value: Float = 0f

        fun g(): Float = value
    }

    @JvmField val b: MutableState<Any?> = mutableStateOf(initial)
    @JvmField val c: MutableState<Any?> = mutableStateOf(initial)
    @JvmField var d: Any? = initial
    @JvmField var f: Long = 0L
    @JvmField val h = Fraction()
    @JvmField val j = d8.c_2()
    @JvmField var l_3: Long = Long.MIN_VALUE
    @JvmField val o: (Long) -> Unit = { l_3 = it }
    @JvmField var n: q0_2? = null

    /** Sets the current state. */
    fun f(state: Any?) {
        c.value = state
    }

    /** Sets the fraction. */
    fun r(fraction: Float) {
        h.value = fraction
    }

    /** Waits for composition to take the new target (already taken here). */
    fun m(cont: Continuation<*>): Any? = Unit

    companion object {
        @JvmField val s = l_2(1f)
        @JvmField val r = l_2(0f)

        /** Ends all animations. */
        @JvmStatic
        fun i(state: x0_2) {
            state.n = null
        }

        /** Waits for the running animations (none run outside composition). */
        @JvmStatic
        fun l(state: x0_2, cont: Continuation<*>): Any? = Unit

        /** Runs the remaining fraction to its end. */
        @JvmStatic
        fun j(state: x0_2, cont: Continuation<*>): Any? {
            state.h.value = 1f
            state.n = null
            return Unit
        }

        /** Waits for composition (nothing to wait for here). */
        @JvmStatic
        fun k(state: x0_2, cont: Continuation<*>): Any? = Unit
    }
}

/** Transition.animateFloat (v1_2.c): the animation's value state (m), here the target value. */
object v1_2 {
    @JvmStatic
    fun c(
        transition: r1_2, initial: Float, target: Float, spec: Any?, converter: Any?, composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): FloatAnimation = FloatAnimation(target)

    class FloatAnimation(target: Float) {
        @JvmField
        val m: u0.p2_2 = object : u0.p2_2() {
            override val value: Any? = target
        }
    }
}

/** InfiniteTransition: its animations (a, a MutableVector; a.b adds one) and whether its children need a refresh (b). */
class e0_2 {
    @JvmField val a: w0.b_2 = w0.b_2()

    @JvmField val b: MutableState<Boolean> = mutableStateOf(false)

    /** Its start time (c, unset as Long.MIN_VALUE) and whether it is running (d). */
    @JvmField var c: Long = Long.MIN_VALUE

    @JvmField val d: MutableState<Boolean> = mutableStateOf(false)
}

/** Transition.TransitionAnimationState. */
class k1_2

/** Transition.DeferredAnimation. */
class n1_2

/** The transition's seek block: sets the transition's play time to 0 (launched undispatched). */
class p1_2(private val transition: r1_2, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = transition.n(0L)
}

/** An onDispose that does nothing. */
class q1_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = Unit
}

/** A transition's child transitions (r1_2.j). */
object TransitionChildren {
    private val lists = java.util.WeakHashMap<r1_2, MutableList<Any?>>()

    fun of(transition: r1_2): MutableList<Any?> = synchronized(lists) { lists.getOrPut(transition) { mutableListOf() } }
}

/** A transition's animations (r1_2.i). */
object TransitionAnimations {
    private val lists = java.util.WeakHashMap<r1_2, MutableList<Any?>>()

    fun of(transition: r1_2): MutableList<Any?> = synchronized(lists) { lists.getOrPut(transition) { mutableListOf() } }
}

/** Transition._transitions. */
val r1_2.j: MutableList<Any?>
    get() = TransitionChildren.of(this)

/** Transition._animations. */
val r1_2.i: MutableList<Any?>
    get() = TransitionAnimations.of(this)

/** Animatable.value. */
fun c_2.d(): Any? = a.value
