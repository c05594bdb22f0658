// Stand-in for material3's MotionSchemeKeyTokens under its shrunk name (t0.v_2).
package t0

enum class v_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }
