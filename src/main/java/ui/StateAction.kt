package ui

/** A click that flips a Boolean state: kind 7 the two-step code field's visibility, kind 14 the password's, kind 5 the domain sheet of the top bar's title (ComposeLambda mode 1). */
class StateAction(private val state: u0.y0_2, private val kind: Int) : m7.a<Unit> {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
