// Stands for androidx.compose.ui.text.input: TextInputService (x_2), ImeOptions (k_2), TextFieldValue (w_2: b = selection), OffsetMapping (p_2: r = originalToTransformed),
// VisualTransformation (e0_2; d0_2.d = VisualTransformation.None) and PasswordVisualTransformation (q); a TextRange's
// packed value shifted (shr: start in the high word).
package w2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

typealias x_2 = androidx.compose.ui.text.input.TextInputService
typealias k_2 = androidx.compose.ui.text.input.ImeOptions

class w_2(val real: TextFieldValue) {
    val b: TextRange get() = real.selection
}

class p_2(val real: OffsetMapping) {
    fun r(offset: Int): Int = real.originalToTransformed(offset)
}

typealias e0_2 = androidx.compose.ui.text.input.VisualTransformation

typealias q = androidx.compose.ui.text.input.PasswordVisualTransformation

/** VisualTransformation's companion: d = None. */
object d0_2 {
    @JvmField
    val d: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None
}

/** The TextRange's packed value (start in the high word, end in the low word) shifted right by [bitCount]. */
infix fun TextRange.shr(bitCount: Int): Long = ((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)) shr bitCount
