// Stand-in for material3's internal anchoredDrag helper under its shrunk name (androidx.compose.material3.internal.a.a):
// reads the target from the anchors and runs the drag block with it, for the caller's continuation.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material3.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a {
    @JvmStatic
    fun a(anchors: () -> Any?, block: suspend (Any?) -> Unit, continuation: Continuation<*>): Any? =
        (suspend { block(anchors()) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
