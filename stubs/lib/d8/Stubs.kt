// Stands for kotlinx.coroutines.sync.MutexImpl: the real Mutex, locked (d) with an explicit continuation and unlocked (f).
@file:Suppress("UNCHECKED_CAST")

package d8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class c_2(val real: Mutex = Mutex()) {
    fun d(cont: Continuation<*>): Any? =
        (suspend { real.lock() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    fun f(owner: Any?) = real.unlock(owner)
}

/** SemaphoreSegment: its id, previous segment and pointer count. */
class i_2(@JvmField val id: Long, @JvmField val prev: i_2?, @JvmField val pointers: Int)

/** SemaphoreKt: createSegment. */
object h_2 {
    @JvmStatic
    fun createSegment(id: Long, prev: i_2?): i_2 = i_2(id, prev, 0)
}
