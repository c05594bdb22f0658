// Stands for androidx.compose.foundation.gestures: BringIntoViewSpec (d_2), ScrollScope (o1_2), ContentInViewNode (h_2), UpdatableAnimationState (d2_2), PressGestureScopeImpl (w0_2) and detectTapAndPress's gesture block (w1_2).
@file:Suppress("UNCHECKED_CAST")

package p

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation

typealias d_2 = androidx.compose.foundation.gestures.BringIntoViewSpec
typealias o1_2 = androidx.compose.foundation.gestures.ScrollScope

private fun call(cont: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

/** UpdatableAnimationState: value e, a = animateToZero(beforeFrame, afterFrame). */
class d2_2(val spec: AnimationSpec<Float> = spring()) {
    @JvmField var e: Float = 0f

    fun a(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit, cont: Continuation<*>): Any? = call(cont) {
        animate(e, 0f, 0f, spec) { value, _ ->
            val delta = e - value
            e = value
            beforeFrame(delta)
            afterFrame()
        }
    }
}

/** A scrollable state whose scroll takes an explicit continuation. */
class ScrollHost(val real: ScrollableState) {
    fun scroll(priority: MutatePriority, block: Any?, cont: Continuation<*>): Any? =
        call(cont) { real.scroll(priority, block as suspend o1_2.() -> Unit) }
}

/** Pending bring-into-view requests. */
class Requests {
    private val waiting = mutableListOf<CancellableContinuation<Unit>>()

    fun add(request: CancellableContinuation<Unit>) {
        waiting += request
    }

    fun resumeAll() {
        val all = waiting.toList()
        waiting.clear()
        all.forEach { it.resumeWith(Result.success(Unit)) }
    }

    fun cancelAndRemoveAll(cause: Throwable?) {
        val all = waiting.toList()
        waiting.clear()
        all.forEach { it.cancel(cause) }
    }
}

/** ContentInViewNode: requests, animating, scrollState, tracking; I0 = the scroll still needed (none pending here). */
class h_2(val scrollState: ScrollHost) {
    val requests = Requests()
    var animating = false
    var tracking = false

    companion object {
        @JvmStatic
        fun I0(node: h_2?, spec: d_2?): Float = 0f
    }
}

class w0_2

/** One tap gesture: tap on up (the press callback needs the press scope's own coroutine, not run here). */
fun w1_2(
    scope: v7.u_2?,
    onPress: m7.f_2<*, *, *, *>?,
    onTap: m7.c_2<Any?, *>?,
    pressScope: w0_2?,
    completion: Any?,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    down.consume()
    val up = waitForUpOrCancellation()
    if (up != null) {
        up.consume()
        onTap?.invoke(up.position)
    }
}

/** Orientation. */
typealias t0_2 = androidx.compose.foundation.gestures.Orientation

/** A drag or scroll delta, packed as an Offset (a). */
class n_2(@JvmField val a: Long)

/** An interaction's emitter holder: a the source, whose j(interaction) emits it. */
class a(@JvmField val a: Source) {
    class Source(@JvmField val real: androidx.compose.foundation.interaction.MutableInteractionSource) {
        fun j(interaction: Any?) {
            real.tryEmit(interaction as androidx.compose.foundation.interaction.Interaction)
        }
    }
}

/** An interaction (DragInteraction / HoverInteraction). */
typealias g_2 = androidx.compose.foundation.interaction.Interaction

/** The scrollable node: its orientation (D). */
class h0_2(@JvmField val D: t0_2)

/** ScrollableState's logic: its orientation (d). */
class q1_2(@JvmField val d: t0_2)

/** ScrollScope.scrollBy(offset) from a source ([source] 1 = user input), the packed delta along both axes; returns what was used. */
fun o1_2.a(source: Int, delta: Long): Long {
    val x = Float.fromBits((delta shr 32).toInt())
    val y = Float.fromBits(delta.toInt())
    val used = scrollBy(if (x != 0f) x else y)
    return if (x != 0f) used.toRawBits().toLong() shl 32 else used.toRawBits().toLong() and 0xFFFFFFFFL
}
