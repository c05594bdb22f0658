// Stands for the string concatenation that Kotlin compiles to (StringBuilder.append ... toString).
package strings

object Concat {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
