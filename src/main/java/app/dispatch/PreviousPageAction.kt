package app.dispatch

/**
 * A page action of a paged list held as the stack of its pages' cursors (ComposeContent kind 0): kind 4 goes back to the
 * previous page by dropping the last cursor (ActionDispatcher kind 5 pushes the next one).
 */
class PreviousPageAction(private val state: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val cursors = state as androidx.compose.runtime.MutableState<List<Any?>>
        when (kind) {
            4 -> if (cursors.value.size > 1) cursors.value = cursors.value.dropLast(1)
        }
    }
}
