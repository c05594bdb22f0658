/*
 * A load state that holds an error message and prints as Error(message=...).
 */
package app.grades

data class ErrorState(val message: String) : LoadState {
    override fun toString(): String = "Error(message=$message)"
}
