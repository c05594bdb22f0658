// Stands for androidx.compose.runtime: Recomposer (w1_2) and its State (s1_2), its running set (t0_2), ControlledComposition (y_2), MutableState (y0_2), ProduceStateScope (n1_2), MonotonicFrameClock (u0_2), the recomposition block (v1_2), snapshotFlow and monotonicFrameClock (b_2).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package u0

import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

private fun call(cont: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

typealias s1_2 = androidx.compose.runtime.Recomposer.State
typealias y0_2 = androidx.compose.runtime.MutableState<Any?>
typealias n1_2 = androidx.compose.runtime.ProduceStateScope<Any?>
typealias u0_2 = androidx.compose.runtime.MonotonicFrameClock
typealias v1_2 = suspend CoroutineScope.(androidx.compose.runtime.MonotonicFrameClock) -> Unit

/** A composition the Recomposer knows (v = invalidateAll). */
interface y_2 {
    fun v()
}

/** Recomposer state: lock b, close cause d, state t, runner job c, key x, known compositions (D), running set y. */
class w1_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    var d: Throwable? = null

    @JvmField
    val t = MutableStateFlow<Any?>(s1_2.Inactive)

    @JvmField
    var c: kotlinx.coroutines.Job? = null

    @JvmField
    val x: Any = Any()

    @JvmField
    val compositions: MutableList<y_2> = mutableListOf()

    /** Derives the state from the runner job (under the lock). */
    fun A() {
        if (t.value != s1_2.ShutDown && t.value != s1_2.ShuttingDown) {
            t.value = if (c != null) s1_2.Idle else s1_2.Inactive
        }
    }

    fun D(): List<Any?> = compositions.toList()

    companion object {
        @JvmField
        val y = y7.q0_2(a1.b_2.EMPTY)
    }
}

object t0_2 {
    /** Removes the key from the running set. */
    @JvmStatic
    fun b(key: Any?) {
        while (true) {
            val current = w1_2.y.value as a1.b_2
            if (w1_2.y.n(current, current.minus(key))) return
        }
    }
}

object b_2 {
    class FlowHandle(val real: Flow<Any?>) {
        fun b(collector: FlowCollector<Any?>, cont: Continuation<*>): Any? = call(cont) { real.collect(collector) }
    }

    class ClockHandle(val real: androidx.compose.runtime.MonotonicFrameClock) {
        fun e(onFrame: (Long) -> Any?, cont: Continuation<*>): Any? = call(cont) { real.withFrameNanos(onFrame) }
    }

    @JvmStatic
    fun w(block: () -> Any?): FlowHandle = FlowHandle(snapshotFlow { block() })

    @JvmStatic
    fun p(context: CoroutineContext): ClockHandle = ClockHandle(context.monotonicFrameClock)
}
