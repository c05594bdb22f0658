// Stand-ins for androidx.compose.animation.core under invented names: Float.VectorConverter (Converters), the value and
// velocity animate() reports (LayoutItem), and the draw lambda that only draws the content (MotionFunction).
package app.motion

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

class Converter(@JvmField val fromVector: (Any?) -> Any?)

object Converters {
    @JvmField
    val defaultConverter: Converter = Converter { (it as AnimationVector1D).value }
}

class LayoutItem(@JvmField val valueState: State<Any?>, @JvmField val velocity: Any?)

/** onDrawWithContent { drawContent() } (kind 19). */
class MotionFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as? app.drawing.CanvasScope)?.drawContent()
        return Unit
    }
}
