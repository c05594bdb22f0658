// Stands for androidx.compose.foundation.gestures.PressGestureScope: the real scope, its tryAwaitRelease called with
// an explicit continuation.
@file:Suppress("UNCHECKED_CAST")

package app.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PressGestureScope(@JvmField val real: androidx.compose.foundation.gestures.PressGestureScope) {
    fun tryAwaitRelease(cont: Continuation<*>): Any? =
        (suspend { real.tryAwaitRelease() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}
