// Stand-in for androidx.compose.ui.text.input.TextFieldValue under an invented name: text, selection and composition
// as packed TextRanges (start in the high word, end in the low word).
package app.input

class TextFieldValue(@JvmField val text: String, @JvmField val selection: Long, @JvmField val composition: Long?)

/** A handler of key/value entries. */
fun interface InputHandler {
    fun handle(entry: app.values.StateEntry)
}
