// Stands for kotlin.Unit (g0_2.a) and kotlin.KotlinNothingValueException (g_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package a7

object g0_2 {
    @JvmField
    val a: Unit = Unit
}

typealias g_2 = KotlinNothingValueException
