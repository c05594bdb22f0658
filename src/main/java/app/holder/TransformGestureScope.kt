/*
 * Serves as the Density of the owner node and as the continuation of a pointer handler coroutine.
 * When that coroutine finishes, it removes itself from the owner's handler list and passes the
 * result on to completion. awaitMode parks a continuation for other code to resume, and
 * withTimeout races its block against a watcher job launched in the owner's scope.
 */
package app.holder

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import layoutnode.requireLayoutNode
import platform.ViewConfiguration

class TransformGestureScope(
    val owner: PointerInputNode,
    val completion: Continuation<Any?>,
) : Density by owner, Continuation<Any?> {
    var mode: PointerEventPass = PointerEventPass.Main
    var pendingContinuation: CancellableContinuation<Any?>? = null

    /**
     * Never resumes on its own; it overwrites any earlier pendingContinuation and stays suspended
     * until something resumes the stored one.
     */
    suspend fun awaitMode(target: PointerEventPass): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            mode = target
            pendingContinuation = cont
        }
    }

    // Half of the amount by which the minimum touch target exceeds the node's bounds, per axis.
    fun computeCenterOffset(): Offset {
        // With a 48x48 minimum target and 40x60 bounds, extraWidth is 8 and extraHeight 0, giving
        // Offset(4, 0).
        val (targetWidth, targetHeight) = with(owner) {
            requireLayoutNode(owner).viewConfiguration.minimumTouchTargetSize.toSize()
        }
        val extraWidth = max(0f, targetWidth - owner.boundsSize.width)
        val extraHeight = max(0f, targetHeight - owner.boundsSize.height)
        return Offset(extraWidth / 2f, extraHeight / 2f)
    }

    val viewConfiguration: ViewConfiguration
        get() = requireLayoutNode(owner).viewConfiguration

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend TransformGestureScope.() -> T): T {
        // A zero or negative timeout fails the parked continuation at once, yet the watcher is
        // still launched and the block still runs.
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        val job = owner.coroutineScope.launch(block = TimeoutWatch(timeMillis, this))
        try {
            return block()
        } finally {
            // The finally stops the watcher whether the block returns or throws.
            job.cancel(TimeoutCancellation.exception)
        }
    }

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend TransformGestureScope.() -> T): T? {
        return try {
            withTimeout(timeMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            null
        }
    }

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // The handler leaves pointerHandlers under owner.lock before completion resumes, so it is
        // already unregistered when the caller continues.
        synchronized(owner.lock) {
            owner.pointerHandlers.remove(this)
        }
        completion.resumeWith(result)
    }
}
