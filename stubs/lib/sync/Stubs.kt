// Stands for kotlinx.coroutines.sync.MutexImpl: the real Mutex, locked with an explicit continuation.
@file:Suppress("UNCHECKED_CAST")

package sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class MutexImpl(val real: Mutex = Mutex()) {
    fun lock(cont: Continuation<*>): Any? =
        (suspend { real.lock() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    fun unlock(owner: Any?) = real.unlock(owner)
}
