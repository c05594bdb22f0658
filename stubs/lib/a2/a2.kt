// Stand-in for a merged launch block of androidx.compose (a2.r0_2): kind 11 animates an Animatable<Float> back to 0.
// Stands for androidx.compose.ui.input.pointer.PointerInputScope (d0_2), and two okhttp3 coroutine adapters: the cancel handler (k0_2) and the Callback that resumes the continuation (z_2).

package a2

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class r0_2(private val target: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (target) {
            is l.c_2 -> target.a.animateTo(0f)
        }
    }
}

typealias d0_2 = androidx.compose.ui.input.pointer.PointerInputScope

class k0_2(val kind: Int, val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as? Call)?.cancel()
    }
}

class z_2(val kind: Int, val continuation: v7.g_2) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.real.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.real.resume(response)
    }
}

// Also PointerEventPass (q), AwaitPointerEventScope (q0_2), PointerEvent (p_2), PointerInputChange (x_2) and the
// pointer helpers (w_2): PointerId equality (d), changedToUp (b) and isOutOfBounds (e).
typealias q = androidx.compose.ui.input.pointer.PointerEventPass

typealias q0_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope

typealias p_2 = androidx.compose.ui.input.pointer.PointerEvent

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputChange

object w_2 {
    @JvmStatic
    fun d(first: androidx.compose.ui.input.pointer.PointerId, second: androidx.compose.ui.input.pointer.PointerId): Boolean =
        first == second

    @JvmStatic
    fun b(change: x_2): Boolean = !change.isConsumed && change.previousPressed && !change.pressed

    @JvmStatic
    fun e(change: x_2, size: androidx.compose.ui.unit.IntSize, extendedTouchPadding: androidx.compose.ui.geometry.Size): Boolean {
        val padX = if (change.type == androidx.compose.ui.input.pointer.PointerType.Touch) extendedTouchPadding.width else 0f
        val padY = if (change.type == androidx.compose.ui.input.pointer.PointerType.Touch) extendedTouchPadding.height else 0f
        val x = change.position.x
        val y = change.position.y
        return x < -padX || x > size.width + padX || y < -padY || y > size.height + padY
    }
}
