// Stand-in for kotlin.Unit under an invented name (UnitValue.instance).
package app.lang

object UnitValue {
    @JvmField
    val instance: Unit = Unit
}
