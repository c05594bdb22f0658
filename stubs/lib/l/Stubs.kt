// Stands for androidx.compose.animation.core: SeekableTransitionState internals (x0_2), Transition (r1_2), VectorizedAnimationSpec (z1_2), AnimationVector1D (l_2) and SeekingAnimationState (q0_2).
package l

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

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
