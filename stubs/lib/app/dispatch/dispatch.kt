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

/** TextLinkScope: the text and the annotators to apply to it, under an invented name. */
class LinkScope(@JvmField var text: androidx.compose.ui.text.AnnotatedString?) {
    @JvmField
    val transforms: MutableList<Any?> = mutableListOf()
}

/** TextAnnotatorScope: the text an annotator rewrites, under an invented name. */
class AnnotatorScope(@JvmField var text: androidx.compose.ui.text.AnnotatedString?)

/** The selection handles of androidx.compose.foundation.text.Handle. */
enum class SelectionHandle { Cursor, SelectionStart, SelectionEnd }
