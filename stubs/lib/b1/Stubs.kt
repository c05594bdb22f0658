// Stands for kotlinx.collections.immutable's EndOfChain marker (b_2.a).
package b1

object b_2 {
    @JvmField
    val a: Any = Any()
}
