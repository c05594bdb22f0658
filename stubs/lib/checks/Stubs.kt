// Stands for androidx.compose.ui.text's precondition helper (requirePrecondition's failure branch).
package checks

object Requirements {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

// Also androidx.compose.foundation's checkPrecondition failure branch (Preconditions.fail: IllegalStateException).
object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
