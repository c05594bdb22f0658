// Stand-in for kotlin.Unit (a7.g0_2.a).
package a7

object g0_2 {
    @JvmField
    val a: Unit = Unit
}
