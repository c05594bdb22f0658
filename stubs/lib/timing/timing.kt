// Stands for a frame callback that hands the frame time on to another (FrameCallbackWrapper; kind unused).
package timing

class FrameCallbackWrapper(@JvmField val kind: Int, @JvmField val callback: (Long) -> Unit) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = callback(frameTimeNanos)
}
