// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager (only passed along here).
package m0

class q0_2
