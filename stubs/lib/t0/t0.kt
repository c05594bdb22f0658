// Stand-in for material3's MotionSchemeKeyTokens under its shrunk name (t0.v_2).
package t0

enum class v_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }

/** A material3 size token (a0_2.b: the navigation rail's minimum width). */
object a0_2 {
    @JvmField
    val b: Float = 80f
}

/** ShapeKeyTokens (x_2.d: CornerFull). */
object x_2 {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
    @JvmField
    val d: androidx.compose.material3.tokens.ShapeKeyTokens = androidx.compose.material3.tokens.ShapeKeyTokens.CornerFull
}
