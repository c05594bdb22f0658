// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition under an invented name (LayoutState): its
// scroll offset and orientation as snapshot states.
package app.dispatch

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class LayoutState(orientation: Orientation, initial: Float = 0f) {
    val offset: MutableFloatState = mutableFloatStateOf(initial)
    val orientation: MutableState<Orientation> = mutableStateOf(orientation)
}
