// Stands for androidx.compose.foundation.gestures.PressGestureScope: the real scope, its tryAwaitRelease called with
// an explicit continuation.
@file:Suppress("UNCHECKED_CAST")

package app.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.geometry.Rect
import app.layout.FunctionHolder


class PressGestureScope(@JvmField val real: androidx.compose.foundation.gestures.PressGestureScope) {
    fun tryAwaitRelease(cont: Continuation<*>): Any? =
        (suspend { real.tryAwaitRelease() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}

// Stand-ins for androidx.compose.foundation.gestures under invented names: a scrollable container node
// (ScrollContainerNode, its enabled flag) and ContentInViewNode's viewport tracking on placement (ScrollHost).


class ScrollContainerNode(@JvmField var enabled: Boolean) : app.nodes.TraversableNode {
    override val traverseKey: Any? get() = ScrollContainerNode::class
}

class ScrollHost(@JvmField val viewportTracker: ViewportTracker = ViewportTracker())

class ViewportTracker {
    @JvmField
    var coordinates: FunctionHolder? = null

    @JvmField
    var pending: Boolean = false

    @JvmField
    var needsRelocation: Boolean = false

    /** The viewport size, packed as int width and height. */
    @JvmField
    var viewportSize: Long = 0L

    @JvmField
    var focused: Rect? = null

    @JvmField
    var onRelocate: () -> Unit = {}

    fun focusedBounds(): Rect? = focused

    fun isVisible(bounds: Rect, size: Long): Boolean =
        bounds.left >= 0f && bounds.top >= 0f && bounds.right <= (size shr 32).toInt() && bounds.bottom <= size.toInt()

    fun relocate() {
        needsRelocation = false
        onRelocate()
    }
}
