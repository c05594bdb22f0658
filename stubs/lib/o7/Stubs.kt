// Stands for kotlin.math.roundToLong (a.A).
package o7

import kotlin.math.roundToLong

object a {
    @JvmStatic
    fun A(value: Double): Long = value.roundToLong()
}
