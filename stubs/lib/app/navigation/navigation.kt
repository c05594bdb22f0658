// Stand-in under an invented name (StateHolder) for navigation state a StateFunction reads.
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StateHolder(@JvmField val state: MutableState<Any?> = mutableStateOf(null))
