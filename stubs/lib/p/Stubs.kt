// Stands for androidx.compose.foundation.gestures: BringIntoViewSpec (d_2), ScrollScope (o1_2), ContentInViewNode (h_2), UpdatableAnimationState (d2_2), PressGestureScopeImpl (w0_2) and detectTapAndPress's gesture block (w1_2);
// ScrollingLogic (q1_2: d/e reverseIfNeeded, g toFloat, h toOffset; o1_2.a performScroll), MouseWheelScrollDelta (o0) and isLowScrollingDelta (n0.a).
@file:Suppress("UNCHECKED_CAST")

package p

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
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

// Also foundation's LongPressResult as waitForLongPress stores it: Canceled (j0_2.a), Success (l0_2.a) and
// Released with the final up change (k0_2).
object j0_2 {
    @JvmField
    val a: Any = this
}

object l0_2 {
    @JvmField
    val a: Any = this
}

class k0_2(@JvmField val a: androidx.compose.ui.input.pointer.PointerInputChange)

/**
 * detectDragGestures' gesture block (ScheduleOptions): waits for a down, then for the touch slop when
 * shouldAwaitTouchSlop says so (the over-slop kept packed in overSlop), then reports the drag start, each drag step and
 * the end or cancel. orientationLock and completion are unused.
 */
@Suppress("UNUSED_PARAMETER")
fun ScheduleOptions(
    shouldAwaitTouchSlop: () -> Boolean,
    overSlop: kotlin.jvm.internal.c0_2,
    orientationLock: Any?,
    onDragStart: (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit,
    onDrag: (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: (androidx.compose.ui.input.pointer.PointerInputChange) -> Any?,
    completion: Any?,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    var over = androidx.compose.ui.geometry.Offset.Zero
    val awaitSlop = shouldAwaitTouchSlop()
    var dragChange: androidx.compose.ui.input.pointer.PointerInputChange?
    if (awaitSlop) {
        do {
            dragChange = awaitTouchSlopOrCancellation(down.id) { change, slop ->
                change.consume()
                over = slop
            }
        } while (dragChange != null && !dragChange.isConsumed)
    } else {
        dragChange = down
    }
    overSlop.element = (over.x.toRawBits().toLong() shl 32) or (over.y.toRawBits().toLong() and 0xffffffffL)
    if (dragChange != null) {
        onDragStart(down, dragChange, over)
        onDrag(dragChange, over)
        var last: androidx.compose.ui.input.pointer.PointerInputChange = dragChange
        val ended = drag(dragChange.id) {
            last = it
            onDrag(it, it.positionChange())
            it.consume()
        }
        if (ended) onDragEnd(currentEvent.changes.firstOrNull { it.id == last.id } ?: last) else onDragCancel()
    }
}

/** DragEvent.DragStarted of androidx.compose.foundation.gestures (the packed start point). */
class o_2(@JvmField val a: Long)

/**
 * DragGestureNode (a Modifier.Node): its channel of drag events (x), whether it listens (z), its canDrag check (u), how far
 * the node itself moved on screen during the drag (A, nodeOffset) and its coroutine scope (w0).
 */
class d0_2(@JvmField val u: (Any?) -> Any?, @JvmField val scope: kotlinx.coroutines.CoroutineScope) : androidx.compose.ui.Modifier.Node() {
    @JvmField var A: Long = 0L
    @JvmField var z: Boolean = false
    @JvmField var x: n8.d_2.Signals? = null

    /** The drag deltas handed on so far. */
    @JvmField var dragged: Long = 0L

    fun w0(): kotlinx.coroutines.CoroutineScope = scope
}

/** The node's event loop (DragGestureNode.startListeningForEvents): takes the events off its channel and adds up each drag's deltas. */
class c0_2(private val node: d0_2, private val completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val channel = node.x ?: return
        for (event in channel.real) {
            if (event is o_2) node.dragged = 0L
            if (event is n_2) {
                node.dragged = (androidx.compose.ui.geometry.Offset(node.dragged) + androidx.compose.ui.geometry.Offset(event.a)).packedValue
            }
        }
    }
}

/** Orientation. */
typealias t0_2 = androidx.compose.foundation.gestures.Orientation

/** DragEvent.DragDelta: a drag or scroll delta, packed as an Offset (a). */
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
class q1_2(@JvmField val d: t0_2, @JvmField val reverseDirection: Boolean = false) {
    /** reverseIfNeeded(Offset), packed. */
    fun e(offset: Long): Long = if (reverseDirection) p.n0.times(offset, -1f) else offset

    /** reverseIfNeeded(Float). */
    fun d(delta: Float): Float = if (reverseDirection) -delta else delta

    /** toOffset(Float): the delta along the orientation, packed. */
    fun h(delta: Float): Long =
        if (d == t0_2.Horizontal) delta.toRawBits().toLong() shl 32 else delta.toRawBits().toLong() and 0xFFFFFFFFL

    /** toFloat(Offset): the component along the orientation. */
    fun g(offset: Long): Float =
        if (d == t0_2.Horizontal) Float.fromBits((offset shr 32).toInt()) else Float.fromBits(offset.toInt())
}

/** MouseWheelScrollDelta: the packed Offset (a), its time and whether it applies at once; a(other) adds two deltas. */
class o0(@JvmField val a: Long, @JvmField val timeMillis: Long, @JvmField val shouldApplyImmediately: Boolean) {
    fun a(other: o0): o0 = o0(n0.plus(a, other.a), maxOf(timeMillis, other.timeMillis), shouldApplyImmediately || other.shouldApplyImmediately)
}

/** isLowScrollingDelta (a), and packed-Offset arithmetic for the deltas. */
object n0 {
    @JvmStatic
    fun a(delta: Float): Boolean = delta.isNaN() || kotlin.math.abs(delta) < 0.5f

    internal fun plus(x: Long, y: Long): Long = pack(
        Float.fromBits((x shr 32).toInt()) + Float.fromBits((y shr 32).toInt()), Float.fromBits(x.toInt()) + Float.fromBits(y.toInt()),
    )

    internal fun times(x: Long, factor: Float): Long = pack(Float.fromBits((x shr 32).toInt()) * factor, Float.fromBits(x.toInt()) * factor)

    private fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** ScrollScope.scrollBy(offset) from a source ([source] 1 = user input), the packed delta along both axes; returns what was used. */
fun o1_2.a(source: Int, delta: Long): Long {
    val x = Float.fromBits((delta shr 32).toInt())
    val y = Float.fromBits(delta.toInt())
    val used = scrollBy(if (x != 0f) x else y)
    return if (x != 0f) used.toRawBits().toLong() shl 32 else used.toRawBits().toLong() and 0xFFFFFFFFL
}

/**
 * ScrollingLogic as its nested-scroll scope reaches it (a): the outer ScrollScope (k) and performScroll (c: a packed
 * delta from a source, scrolled in that scope; returns what was used).
 */
class ScrollPerformer(@JvmField val k: o1_2) {
    fun c(scope: o1_2, delta: Long, source: Int): Long = scope.a(source, delta)
}

/** The fling's ScrollScope (m1_2): a = scrollBy. */
class m1_2(@JvmField val real: o1_2) {
    fun a(delta: Float): Float = real.scrollBy(delta)
}

