// Stand-in for androidx.compose.foundation.gestures.MouseWheelScrollingLogic under its shrunk name (o4.b_2): its channel
// of wheel deltas (f), trackVelocity (g), the channel's sumOrNull (b_2.f) and c(scope, delta), its scrollBy of a wheel
// delta in a scroll scope, handed to ScrollScope.scrollBy (it returns the part used).
package o4

class b_2(@JvmField val f: x7.e_2 = kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED)) {
    /** The velocity of the wheel scroll, from the deltas taken (1-D, along the scroll). */
    @JvmField
    val tracker = androidx.compose.ui.input.pointer.util.VelocityTracker1D(isDataDifferential = true)

    fun c(scope: p.o1_2, delta: Float): Float = scope.scrollBy(delta)

    /** trackVelocity: adds the delta at its time. */
    fun g(delta: p.o0) {
        tracker.addDataPoint(delta.timeMillis, Float.fromBits((delta.a shr 32).toInt()) + Float.fromBits(delta.a.toInt()))
    }

    companion object {
        /** sumOrNull: every delta waiting in the channel added up, or null if none is waiting. */
        @JvmStatic
        fun f(channel: x7.e_2): p.o0? {
            var sum: p.o0? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() ?: return sum
                sum = sum?.a(next) ?: next
            }
        }
    }
}
