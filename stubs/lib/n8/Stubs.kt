// Stands for kotlinx.coroutines: intercepted (d_2.r), Channel() (d_2.a, with trySend k) and awaitEachGesture of androidx.compose.foundation (d_2.g); d_2.e is material-icons' cached Icons.Filled.FilterList.
@file:Suppress("UNCHECKED_CAST")

package n8

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

object d_2 {
    /** A real channel; k = trySend. */
    class Signals(val real: Channel<Any?>) {
        fun k(element: Any?) = real.trySend(element)
    }

    @JvmStatic
    fun r(cont: Continuation<Any?>): Continuation<Any?> = cont.intercepted()

    @JvmStatic
    fun a(capacity: Int, mask: Int, onUndelivered: Any?): Signals = Signals(Channel(capacity))

    @JvmStatic
    fun g(scope: PointerInputScope?, block: Any?, cont: Continuation<*>): Any? =
        (suspend { scope!!.awaitEachGesture { (block as suspend AwaitPointerEventScope.() -> Unit)(this) } } as suspend () -> Any?)
            .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    /** The filter-list icon, built once (material-icons' cached Icons.Filled.FilterList). */
    @JvmField
    var e: u1.g_2? = null
}
