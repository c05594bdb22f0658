// Stands for kotlin.Unit (g0_2.a), kotlin.KotlinNothingValueException (g_2) and kotlin.Result.Failure (n_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package a7

object g0_2 {
    @JvmField
    val a: Unit = Unit
}

typealias g_2 = KotlinNothingValueException

typealias n_2 = Result.Failure
