// Stands for androidx.compose.foundation.gestures.ContentInViewNode as its scroll step reads it: the
// BringIntoViewRequestPriorityQueue (RequestQueue), its Request (BringIntoViewRequest), BringIntoViewSpec (ScrollSpec),
// the animation state (AnimationState.value) and the node (BringIntoViewNode).
package scrolling

class BringIntoViewRequest(
    @JvmField val currentBounds: () -> geometry.Rect?,
    @JvmField val continuation: kotlin.coroutines.Continuation<Unit>,
)

class RequestQueue(@JvmField val requests: vectors.GrowableArray = vectors.GrowableArray())

class ScrollSpec(@JvmField val real: androidx.compose.foundation.gestures.BringIntoViewSpec)

class AnimationState(@JvmField var value: Float = 0f)

class BringIntoViewNode(@JvmField val spec: ScrollSpec) {
    @JvmField
    val requestQueue: RequestQueue = RequestQueue()

    @JvmField
    var viewportSize: Long = 0L

    @JvmField
    var trackingFocusedChild: Boolean = false

    @JvmField
    var focusedChild: geometry.Rect? = null

    fun focusedChildBounds(): geometry.Rect? = focusedChild

    private fun width(size: Long) = Float.fromBits((size ushr 32).toInt())

    private fun height(size: Long) = Float.fromBits(size.toInt())

    fun isFullyVisible(bounds: geometry.Rect, size: Long): Boolean =
        bounds.real.left >= 0f && bounds.real.top >= 0f && bounds.real.right <= width(size) && bounds.real.bottom <= height(size)

    // The packed Offset that brings bounds into the viewport (vertical scrolling).
    fun relocationOffset(bounds: geometry.Rect, size: Long): Long {
        val dy = spec.real.calculateScrollDistance(bounds.real.top, bounds.real.height, height(size))
        return (0f.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    companion object {
        @JvmStatic
        fun calculateScrollDelta(node: BringIntoViewNode, spec: ScrollSpec): Float {
            val queue = node.requestQueue.requests
            val bounds = (if (queue.size > 0) (queue.content[queue.size - 1] as BringIntoViewRequest).currentBounds() else null)
                ?: (if (node.trackingFocusedChild) node.focusedChildBounds() else null) ?: return 0f
            return spec.real.calculateScrollDistance(bounds.real.top, bounds.real.height, Float.fromBits(node.viewportSize.toInt()))
        }
    }
}
