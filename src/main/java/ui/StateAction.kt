package ui

/**
 * A click that flips a Boolean state: kind 7 the two-step code field's visibility, kind 14 the password's; kinds 9 and 10
 * the summary list's two option chips (ActionRowContent); kind 5 the domain sheet of the top bar's title (ComposeLambda
 * mode 1).
 */
class StateAction(private val state: u0.y0_2, private val kind: Int) : m7.a<Unit> {
    /** Over a typed Boolean state (ActionRowContent's): the same state, read and written through u0.y0_2. */
    @Suppress("UNCHECKED_CAST")
    constructor(state: androidx.compose.runtime.MutableState<Boolean>, kind: Int) :
        this(u0.y0_2(state as androidx.compose.runtime.MutableState<Any?>), kind)

    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
