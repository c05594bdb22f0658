// Stands for kotlinx.coroutines: intercepted (d_2.r), Channel() (d_2.a, with trySend k) and awaitEachGesture of androidx.compose.foundation (d_2.g);
// material-icons-core's cache of Filled.FilterList (d_2.e).
@file:Suppress("UNCHECKED_CAST")

package n8

import androidx.compose.ui.draw.clip
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

object d_2 {
    /** The cached Filled.FilterList icon (built on first use by ContentRenderer kind 28). */
    @JvmField
    var e: u1.g_2? = null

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

    /** awaitAllPointersUp(pass) on the gesture's AwaitPointerEventScope. */
    @JvmStatic
    fun f(scope: AwaitPointerEventScope, pass: androidx.compose.ui.input.pointer.PointerEventPass, cont: Continuation<*>): Any? =
        p.b2_2.awaitAllPointersUp(scope, pass, cont)
}

/** awaitEachGesture as a suspend call (FlowUtils.g): runs the gesture block for each gesture of the scope. */
object FlowUtils {
    @JvmStatic
    suspend fun g(scope: PointerInputScope, block: Any?) =
        scope.awaitEachGesture { (block as suspend AwaitPointerEventScope.() -> Unit)(this) }
}

/** TextUnit packing (F: a value and its unit type into one Long). */
object l_2 {
    @JvmStatic
    fun F(value: Float, type: Long): Long = type or (value.toBits().toLong() and 0xFFFFFFFFL)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun o(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)
}
