// Stand-ins for androidx.compose.animation.core: InfiniteTransition's animation state (l.c0_2), an animation spec
// (l.b0_2), TargetBasedAnimation (l.h1_2), Float's VectorConverter (l.d_2.j), a resolved sheet animation spec (l.a1_2)
// and Animatable<Float> (l.c_2).
package l

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring

/** An animation spec. */
class b0_2(@JvmField val a: AnimationSpec<Float> = spring())

/** A resolved animation spec of a sheet. */
class a1_2(@JvmField val a: AnimationSpec<Float> = spring())

/** TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocity). */
class h1_2(
    @JvmField val a: b0_2,
    @JvmField val b: TwoWayConverter<Float, AnimationVector1D>,
    @JvmField val c: Float?,
    @JvmField val d: Float?,
    @JvmField val e: Any?,
)

object d_2 {
    /** Float.VectorConverter. */
    @JvmField
    val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

/**
 * One animation of an InfiniteTransition: its initial (d) and target (e) values, its animation (g), its transition (k),
 * whether it must restart (h) and whether it is finished (i).
 */
class c0_2(@JvmField val k: Transition) {
    @JvmField var d: Float? = null
    @JvmField var e: Float? = null
    @JvmField var g: h1_2? = null
    @JvmField var h: Boolean = false
    @JvmField var i: Boolean = false

    /** InfiniteTransition: whether it runs (b). */
    class Transition {
        @JvmField val b: u0.y0_2 = u0.b_2.r(false)
    }
}

/** Animatable<Float>. */
class c_2(@JvmField val a: Animatable<Float, AnimationVector1D> = Animatable(0f))
