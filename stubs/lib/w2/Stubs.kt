// Stands for androidx.compose.ui.text.input: TextInputService (x_2), ImeOptions (k_2), TextFieldValue (w_2: b = selection) and OffsetMapping (p_2: r = originalToTransformed).
// Also PlatformTextInputService (r_2: c = startInput), TextInputSession (b0_2) and TextInputService's platform service (x_2.a)
// and current session (x_2.b), its private fields, read by reflection. VisualTransformation (e0_2; d0_2.d =
// VisualTransformation.None) and PasswordVisualTransformation (q); a TextRange's packed value shifted (shr: start in
// the high word).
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

/** PlatformTextInputService: c(value, imeOptions, onEditCommand, onImeActionPerformed) starts input. */
class r_2(@JvmField val real: androidx.compose.ui.text.input.PlatformTextInputService) {
    fun c(value: w_2, imeOptions: k_2, onEditCommand: (Any?) -> Any?, onImeActionPerformed: (Any?) -> Any?) =
        real.startInput(value.real, imeOptions, { onEditCommand(it) }, { onImeActionPerformed(it) })
}

/** TextInputSession(service, platformService). */
class b0_2(service: x_2, platform: r_2) {
    @JvmField val real = androidx.compose.ui.text.input.TextInputSession(service, platform.real)
}

private fun x_2.field(name: String): Any? =
    androidx.compose.ui.text.input.TextInputService::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The service's platform input service. */
val x_2.a: r_2
    get() = r_2(field("platformTextInputService") as androidx.compose.ui.text.input.PlatformTextInputService)

/** The service's current input session; set(session) makes it current. */
@Suppress("UNCHECKED_CAST")
val x_2.b: CurrentSession
    get() = CurrentSession(field("_currentInputSession") as java.util.concurrent.atomic.AtomicReference<androidx.compose.ui.text.input.TextInputSession?>)

class CurrentSession(private val ref: java.util.concurrent.atomic.AtomicReference<androidx.compose.ui.text.input.TextInputSession?>) {
    fun set(session: b0_2) = ref.set(session.real)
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
