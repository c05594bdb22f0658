// Stand-in under an invented name (ComposeHolder) for a holder of one snapshot state.
package app.lifecycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ComposeHolder(@JvmField val state: MutableState<Any?> = mutableStateOf(null))
