// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition under an invented name (LayoutState): its
// scroll offset and orientation as snapshot states.
package app.dispatch

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.size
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

/** The text selection handle's drawing under an invented name (HandleContent.emit): a handle-sized spacer. */
object HandleContent {
    @JvmStatic
    fun emit(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        u0.runComposable(composer, changed) {
            androidx.compose.foundation.layout.Spacer(
                (modifier ?: androidx.compose.ui.Modifier).then(androidx.compose.ui.Modifier.size(androidx.compose.ui.unit.Dp(25f)))
            )
        }
}

/** TextFieldScrollerPosition under its second invented name: the same stand-in as LayoutState. */
typealias ScrollerPosition = LayoutState

/**
 * The text field's character steps under an invented name (TextOffsets): the emoji index of emoji2's EmojiCompat when it
 * is loaded, and the offset after the character at an index (a character break iterator).
 */
object TextOffsets {
    class EmojiIndexer(private val compat: androidx.emoji2.text.EmojiCompat) {
        fun findEmojiStart(text: CharSequence, index: Int): Int = compat.getEmojiStart(text, index)
    }

    @JvmStatic
    fun emojiIndexerOrNull(): EmojiIndexer? =
        if (androidx.emoji2.text.EmojiCompat.isConfigured() &&
            androidx.emoji2.text.EmojiCompat.get().loadState == androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED
        ) EmojiIndexer(androidx.emoji2.text.EmojiCompat.get()) else null

    @JvmStatic
    fun followingCharOffset(index: Int, text: CharSequence): Int {
        val iterator = java.text.BreakIterator.getCharacterInstance()
        iterator.setText(text.toString())
        return if (index >= text.length) -1 else iterator.following(index).let { if (it == java.text.BreakIterator.DONE) -1 else it }
    }
}

// Also foundation's TextDragObserver as the pre-drag detector calls it (ConfigSource: onDown = press, onUp = release),
// a nullable-value supplier (ActionDispatcher2 = Function0), and the shrunk members of AwaitPointerEventScope,
// PointerEvent and PointerInputChange that SyncBlock reads: awaitPointerEvent (a), size (i.A), extendedTouchPadding
// (b()); changes (a) and classification (c); id (a), position (c), pressed (d) and isConsumed (b()).
interface ConfigSource {
    fun press(position: androidx.compose.ui.geometry.Offset)

    fun release()
}

typealias ActionDispatcher2 = () -> Any?

fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.a(
    pass: androidx.compose.ui.input.pointer.PointerEventPass,
    cont: kotlin.coroutines.Continuation<*>,
): Any? = p.b2_2.awaitPointerEvent(this, pass, cont)

val androidx.compose.ui.input.pointer.AwaitPointerEventScope.i: androidx.compose.ui.input.pointer.AwaitPointerEventScope
    get() = this

val androidx.compose.ui.input.pointer.AwaitPointerEventScope.A: androidx.compose.ui.unit.IntSize
    get() = size

fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.b(): androidx.compose.ui.geometry.Size = extendedTouchPadding

val androidx.compose.ui.input.pointer.PointerEvent.a: List<androidx.compose.ui.input.pointer.PointerInputChange>
    get() = changes

val androidx.compose.ui.input.pointer.PointerEvent.c: Int
    get() = classification

val androidx.compose.ui.input.pointer.PointerInputChange.a: androidx.compose.ui.input.pointer.PointerId
    get() = id

val androidx.compose.ui.input.pointer.PointerInputChange.c: androidx.compose.ui.geometry.Offset
    get() = position

val androidx.compose.ui.input.pointer.PointerInputChange.d: Boolean
    get() = pressed

fun androidx.compose.ui.input.pointer.PointerInputChange.b(): Boolean = isConsumed
