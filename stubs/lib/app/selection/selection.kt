// Stand-in for androidx.compose.foundation's TextFieldSelectionManager under an invented name: the drag position, the
// dragged handle, the value, the text field's state (its layout and text) and the offset mapping.
package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping

class TextFieldSelectionManager(
    @JvmField var value: app.input.TextFieldValue,
    @JvmField var state: FieldState? = null,
    @JvmField val offsetMapping: OffsetMapping = OffsetMapping.Identity,
) {
    @JvmField
    val draggingHandle: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    var dragPosition: app.geometry.Offset? = null

    fun currentDragPosition(): app.geometry.Offset? = dragPosition

    fun currentValue(): app.input.TextFieldValue = value

    fun transformedText(): AnnotatedString? = state?.textDelegate?.text

    /** LegacyTextFieldState: its layout (with the inner text field's offset) and its text. */
    class FieldState(@JvmField val textDelegate: TextDelegate, private val layout: LayoutProxy?) {
        fun layoutResult(): LayoutProxy? = layout
    }

    class TextDelegate(@JvmField val text: AnnotatedString?)

    /** TextLayoutResultProxy: the layout and the inner text field's offset (packed x, y). */
    class LayoutProxy(@JvmField val value: TextLayoutResult, private val innerOffset: Long = 0L) {
        fun toInnerCoordinates(position: Long): Long {
            val x = Float.fromBits((position shr 32).toInt()) - Float.fromBits((innerOffset shr 32).toInt())
            val y = Float.fromBits(position.toInt()) - Float.fromBits(innerOffset.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

/** The cursor handle's state: its position (packed offset). */
class CursorHandleState(private val positionProvider: () -> Long) {
    fun position(): Long = positionProvider()
}

/** SelectionHandleAnchor. */
enum class HandleAnchor { Left, Middle, Right }

/** SelectionHandleInfo: handle, position, anchor, visible. */
data class HandleInfo(val handle: app.dispatch.SelectionHandle, val position: Long, val anchor: HandleAnchor, val visible: Boolean)

/** SelectionHandleInfoKey. */
object SelectionKeys {
    @JvmField
    val handleInfo: androidx.compose.ui.semantics.SemanticsPropertyKey<HandleInfo> =
        androidx.compose.ui.semantics.SemanticsPropertyKey("SelectionHandleInfo")
}
