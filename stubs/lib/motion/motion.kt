// Stands for a holder of an AnimationState (MotionHolder), as the spring-back block reads it.
package motion

class MotionHolder(@JvmField val animationState: Any)
