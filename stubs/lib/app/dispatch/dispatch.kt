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

// LambdaDispatcher's library kinds: float and int state reads and writes (getFloat/setFloat, getInt/setInt),
// TextFieldScrollerPosition's offset and maximum (LayoutState.value/maxValue), SaveableStateHolderImpl's parent registry
// (MapSaver.saveCheck, canSave = canBeSaved), a state reader (StateFunction) and TextDragObserver's onStop/onCancel
// callbacks (ProblemItem).
fun androidx.compose.runtime.MutableFloatState.getFloat(): Float = floatValue

fun androidx.compose.runtime.MutableFloatState.setFloat(value: Float) {
    floatValue = value
}

fun androidx.compose.runtime.MutableIntState.getInt(): Int = intValue

fun androidx.compose.runtime.MutableIntState.setInt(value: Int) {
    intValue = value
}

val LayoutState.value: androidx.compose.runtime.MutableFloatState get() = offset

private val scrollerMaxima = java.util.WeakHashMap<LayoutState, androidx.compose.runtime.MutableFloatState>()

val LayoutState.maxValue: androidx.compose.runtime.MutableFloatState
    get() = synchronized(scrollerMaxima) { scrollerMaxima.getOrPut(this) { androidx.compose.runtime.mutableFloatStateOf(0f) } }

private val parentRegistries = java.util.WeakHashMap<app.settings.MapSaver, androidx.compose.runtime.saveable.SaveableStateRegistry?>()

var app.settings.MapSaver.saveCheck: androidx.compose.runtime.saveable.SaveableStateRegistry?
    get() = synchronized(parentRegistries) { parentRegistries[this] }
    set(value) {
        synchronized(parentRegistries) { parentRegistries[this] = value }
    }

fun androidx.compose.runtime.saveable.SaveableStateRegistry.canSave(value: Any?): Boolean = value == null || canBeSaved(value)

/** Reads the holder's state (kind 5). */
class StateFunction(@JvmField val kind: Int, @JvmField val holder: app.navigation.StateHolder) : () -> Any? {
    override fun invoke(): Any? = holder.state.value
}

/** TextDragObserver's onStop (kind 0) or onCancel (kind 1): the callback held in [config]. */
class ProblemItem(@JvmField val config: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        (config as? Function0<*>)?.invoke()
    }
}
