// Stand-in for androidx.compose.foundation.text.input.TextFieldState under its shrunk name (i0.b_2): the real class.
package i0

typealias b_2 = androidx.compose.foundation.text.input.TextFieldState
