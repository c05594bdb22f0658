// Stand-ins for androidx.compose.animation.core: InfiniteTransition's animation state (l.c0_2), an animation spec
// (l.b0_2), TargetBasedAnimation (l.h1_2), Float's VectorConverter (l.d_2.j), a resolved sheet animation spec (l.a1_2)
// and Animatable<Float> (l.c_2).
// Stands for androidx.compose.animation.core: SeekableTransitionState internals (x0_2), Transition (r1_2), VectorizedAnimationSpec (z1_2), AnimationVector1D (l_2) and SeekingAnimationState (q0_2).

package l

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/** An animation spec. */
class b0_2(@JvmField val a: AnimationSpec<Float> = spring())

/** A resolved animation spec of a sheet. */
class a1_2(@JvmField val a: AnimationSpec<Float> = spring())

/** TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocity). */
class h1_2(
    @JvmField val a: b0_2,
    @JvmField val b: TwoWayConverter<Float, AnimationVector1D>,
    @JvmField val c: Float?,
    @JvmField val d: Float?,
    @JvmField val e: Any?,
)

object d_2 {
    /** Float.VectorConverter. */
    @JvmField
    val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

/**
 * One animation of an InfiniteTransition: its initial (d) and target (e) values, its animation (g), its transition (k),
 * whether it must restart (h) and whether it is finished (i).
 */
class c0_2(@JvmField val k: Transition) {
    @JvmField var d: Float? = null
    @JvmField var e: Float? = null
    @JvmField var g: h1_2? = null
    @JvmField var h: Boolean = false
    @JvmField var i: Boolean = false

    /** InfiniteTransition: whether it runs (b). */
    class Transition {
        @JvmField val b: u0.y0_2 = u0.b_2.r(false)
    }
}

/** Animatable<Float>. */
class c_2(@JvmField val a: Animatable<Float, AnimationVector1D> = Animatable(0f))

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

/** InfiniteTransition: its animations (a; b adds one) and whether it runs (b). */
class e0_2 {
    @JvmField val a: Animations = Animations()

    @JvmField val b: MutableState<Boolean> = mutableStateOf(false)

    class Animations {
        @JvmField val items: MutableList<Any?> = mutableListOf()

        fun b(animation: Any?) {
            items.add(animation)
        }

        fun remove(animation: Any?) {
            items.remove(animation)
        }
    }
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
