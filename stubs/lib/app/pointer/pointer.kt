// Stand-in for the launch block of androidx.compose.ui's pointer input under an invented name (LaunchedBlock): runs
// the suspend block it wraps.
package app.pointer

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class LaunchedBlock(private val block: (Any?) -> Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont: Continuation<Any?> ->
            val result = block(cont)
            if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result
        }
    }
}
