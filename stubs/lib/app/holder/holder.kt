// Stands for Compose's SuspendingPointerInputModifierNodeImpl as its PointerEventHandlerCoroutine (TransformGestureScope)
// reads it (PointerInputNode: density, bounds, scope, lock and the live handlers), CancelTimeoutCancellationException
// (TimeoutCancellation.exception) and the withTimeout watcher (TimeoutWatch).
package app.holder

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException


open class PointerInputNode(
    density: Density,
    @JvmField val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration,
    @JvmField val coroutineScope: CoroutineScope,
) : Density by density {
    var boundsSize: IntSize = IntSize.Zero

    @JvmField
    val lock: Any = Any()

    @JvmField
    val pointerHandlers: MutableList<Any?> = ArrayList()

    @JvmField
    var pointerInputEventHandler: PointerHandler = PointerHandler { }
}

/** PointerInputEventHandler: the gesture block the node runs. */
fun interface PointerHandler {
    suspend fun PointerInputNode.invoke()
}

object TimeoutCancellation {
    @JvmField
    val exception: CancellationException = CancellationException("Timeout cancelled")
}

/** Waits out the timeout (twice, so that it yields to input events) and fails the handler's pending wait. */
fun TimeoutWatch(timeMillis: Long, handler: TransformGestureScope): suspend CoroutineScope.() -> Unit = {
    delay(timeMillis - 1)
    delay(1)
    handler.pendingContinuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
}

/** PointerInputScope, the scope the text drag detectors run in (Repository). */
typealias Repository = androidx.compose.ui.input.pointer.PointerInputScope

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (x_2): its uptime (b) and position (c, a packed Offset). */

class x_2(@JvmField val real: androidx.compose.ui.input.pointer.PointerInputChange) {
    @JvmField val b: Long = real.uptimeMillis
    @JvmField val c: Long = real.position.packedValue
}

// Stands for the LaTeX plugin's configuration holder of Markwon ext-latex under an invented name (Holder): the executor
// loads run on (executor) and the theme (theme).

class Holder(@JvmField var executor: Any? = java.util.concurrent.Executors.newCachedThreadPool(), @JvmField var theme: Any? = null)
