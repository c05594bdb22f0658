// Stands for kotlinx.coroutines.flow: Flow (g_2), FlowCollector (h_2), StateFlowImpl (q0_2: value and compareAndSet n) and emitAll from a channel (h0_2.i).
@file:Suppress("UNCHECKED_CAST")

package y7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

typealias g_2 = kotlinx.coroutines.flow.Flow<Any?>
typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>

class q0_2(initial: Any?) {
    val real = MutableStateFlow(initial)
    val value: Any? get() = real.value

    fun n(expect: Any?, update: Any?): Boolean = real.compareAndSet(if (expect === z7.b_2.b) null else expect, update)
}

object h0_2 {
    @JvmStatic
    fun i(collector: h_2?, channel: n8.d_2.Signals, consume: Boolean, cont: Continuation<*>): Any? =
        (suspend { collector!!.emitAll(channel.real) } as suspend () -> Any?)
            .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}
