// Stands for kotlinx.coroutines.flow: Flow, FlowCollector, StateFlowImpl (a MutableStateFlow), SharingStarted, SharingCommand, dropWhile, distinctUntilChanged, first, collectLatest, and stateIn's NO_VALUE; MutableStateFlow (MutableValueFlow) and a StateFlowImpl set through update (ValueFlowImpl).
@file:Suppress("UNCHECKED_CAST")

package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first

private fun call(cont: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias SharingStarted = kotlinx.coroutines.flow.SharingStarted
typealias SharingCommand = kotlinx.coroutines.flow.SharingCommand

class Flow(val real: kotlinx.coroutines.flow.Flow<Any?>) {
    fun collect(collector: FlowCollector, cont: Continuation<*>): Any? = call(cont) { real.collect(collector) }
}

class StateFlowImpl(val real: MutableStateFlow<Any?>) : FlowCollector by real {
    /** Sets the value when [expected] is null, else compares and sets. */
    fun updateState(expected: Any?, value: Any?): Boolean =
        if (expected == null) {
            real.value = value
            true
        } else {
            real.compareAndSet(expected, value)
        }

    fun getSubscriptionCount(): Flow = Flow(real.subscriptionCount as kotlinx.coroutines.flow.Flow<Any?>)
}

object SharingStarts {
    val eagerly: SharingStarted = SharingStarted.Eagerly
    val lazily: SharingStarted = SharingStarted.Lazily
}

object FlowOperators {
    val NO_VALUE: Any = Any()

    fun distinctUntilChanged(flow: Flow): Flow = Flow(flow.real.distinctUntilChanged())

    fun first(flow: Flow, predicate: suspend (Any?) -> Boolean, cont: Continuation<*>): Any? =
        call(cont) { flow.real.first(predicate) }

    fun collectLatest(flow: Flow, action: Any?, cont: Continuation<*>): Any? =
        call(cont) { flow.real.collectLatest(action as suspend (Any?) -> Unit) }
}

fun DropWhileFlow(upstream: Flow, predicate: suspend (Any?) -> Boolean, kind: Int): Flow = Flow(upstream.real.dropWhile(predicate))

/** START while there are subscribers, STOP when there are none. */
fun WhileSubscribedTransform(started: SharingStarted, completion: Any?): suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit =
    { count -> emit(if ((count as Int) > 0) SharingCommand.START else SharingCommand.STOP) }

/** Waits for the first subscriber. */
fun SubscriberPredicate(kind: Int, completion: Any?): suspend (Any?) -> Boolean = { (it as Int) > 0 }

typealias MutableValueFlow = MutableStateFlow<Any?>

class ValueFlowImpl(val real: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by real {
    fun update(value: Any?) {
        real.value = value
    }
}
