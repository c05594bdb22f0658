// Stands for a shrunk library callable (i0.e_2) that hands back a value through o0.
package i0


fun interface e_2 {
    fun o0(): Any?
}

// Stand-in for androidx.compose.foundation.text.input.TextFieldState under its shrunk name (i0.b_2): the real class.

typealias b_2 = androidx.compose.foundation.text.input.TextFieldState

/** A foundation CompositionLocal (g_2.a) read only for its initialisation: a local whose default is null. */
object g_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = androidx.compose.runtime.compositionLocalOf { null }
}
