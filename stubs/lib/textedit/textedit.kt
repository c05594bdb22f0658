// Stand-in for androidx.compose.foundation.text.input's TextFieldPreparedSelection under an invented name
// (TextEditContext): the text, the packed selection, and the word and line boundaries around the cursor.
package textedit

import java.text.BreakIterator

class TextEditContext(@JvmField val buffer: Buffer, @JvmField val selection: Long) {
    class Buffer(@JvmField val text: CharSequence)

    private val cursor: Int get() = (selection and 0xffffffffL).toInt()

    private fun words(): BreakIterator = BreakIterator.getWordInstance().also { it.setText(buffer.text.toString()) }

    fun wordStartBefore(): Int? = words().preceding(cursor).takeIf { it != BreakIterator.DONE }

    fun wordEndAfter(): Int? = if (cursor >= buffer.text.length) null else words().following(cursor).takeIf { it != BreakIterator.DONE }

    fun lineStartBefore(): Int? = buffer.text.lastIndexOf('\n', cursor - 1).let { if (cursor == 0) null else it + 1 }

    fun lineEndAfter(): Int? = buffer.text.indexOf('\n', cursor).let { if (it < 0) buffer.text.length else it }
}
