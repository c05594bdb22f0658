// Stand-ins for androidx.compose.foundation.text.input under invented names: a selection (Selection) and the cursor
// move a key command makes (SelectionPoint: characters to step back, characters to step forward).
package textinput

class Selection(@JvmField val start: Int = 0, @JvmField val end: Int = 0)

class SelectionPoint(@JvmField val before: Int, @JvmField val after: Int)
