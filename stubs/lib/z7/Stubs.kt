// Stands for kotlinx.coroutines.flow.internal.NULL (b_2.b), the marker a StateFlow stores for null.
package z7

object b_2 {
    @JvmField
    val b: Any = Any()
}
