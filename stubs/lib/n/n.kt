// Stand-in for androidx.compose.foundation.Indication under its shrunk name (n.o0).
package n

typealias o0 = androidx.compose.foundation.Indication

/** A node holder read for its node (y). */
class e0_2(@JvmField var y: Any?)

/** detectDragGestures' shouldAwaitTouchSlop default: always await the touch slop (kind unused). */
class Counter(@JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = true
}
