// Stands for androidx.compose.ui.contentcapture.AndroidContentCaptureManager as its structure-change walk reads it:
// updateBuffersOnAppeared (c_2.l) and boundsUpdateChannel (c_2.k; k = trySend).
package j1

import kotlinx.coroutines.channels.Channel

class c_2 {
    /** The nodes that appeared since the last content-capture event, with their index among their siblings. */
    @JvmField
    val appeared: MutableList<Pair<Int, o2.p_2>> = mutableListOf()

    @JvmField
    val k: Updates = Updates()

    fun l(index: Int, node: o2.p_2) {
        appeared.add(index to node)
    }

    class Updates(@JvmField val real: Channel<Unit> = Channel(Channel.CONFLATED)) {
        fun k(value: Unit) = real.trySend(value)
    }
}
