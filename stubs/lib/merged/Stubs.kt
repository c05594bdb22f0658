// Stands for two InfiniteTransition lambdas of androidx.compose.animation.core: the duration-scale producer and the frame callback.
package merged

import androidx.compose.ui.MotionDurationScale
import animation.InfiniteTransition
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineScope
import runtime.SnapshotState

private fun durationScale(scope: CoroutineScope): Float =
    scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f

class MergedProducer(val kind: Int, val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? = durationScale(scope)
}

class FrameCallback(
    val override: SnapshotState,
    val transition: InfiniteTransition,
    val scale: FloatRef,
    val scope: CoroutineScope,
    val kind: Int,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        scale.element = durationScale(scope)
        return Unit
    }
}
