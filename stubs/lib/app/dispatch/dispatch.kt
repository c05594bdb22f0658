// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition under an invented name (LayoutState): its
// scroll offset and orientation as snapshot states.
package app.dispatch

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch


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
// and the shrunk members of AwaitPointerEventScope, PointerEvent and PointerInputChange that SyncBlock reads:
// awaitPointerEvent (a), size (i.A), extendedTouchPadding (b()); changes (a) and classification (c); id (a), position
// (c), pressed (d) and isConsumed (b()).
interface ConfigSource {
    fun press(position: androidx.compose.ui.geometry.Offset)

    fun release()

    fun start(position: androidx.compose.ui.geometry.Offset)

    fun drag(delta: androidx.compose.ui.geometry.Offset)

    fun stop()

    fun cancel()
}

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

// Also the pieces of foundation's text drag detectors that suspendTask builds: detectDownAndDragGesturesWithObserver's
// scope block (PrefetchBlock: the pre-drag detector, SyncBlock kind 0, and detectDragGestures, each launched undispatched), the drag callbacks
// handed to detectDragGestures (ItemMapper: onDragStart(offset); ItemTransform: the start adapter taking the down;
// MultiStepCoroutine: onDrag(change, amount); ProblemItem: 0 onDragEnd, 1 onDragCancel), and coroutineScope as
// suspendTask calls it (w_2.g with the block only).
fun PrefetchBlock(
    scope: androidx.compose.ui.input.pointer.PointerInputScope,
    config: ConfigSource,
    completion: Any?,
    kind: Int,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { n8.FlowUtils.g(scope, SyncBlock(config, null, 0)) }
    launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
        scope.detectDragGestures(
            onDragStart = { config.start(it) },
            onDragEnd = { config.stop() },
            onDragCancel = { config.cancel() },
            onDrag = { _, dragAmount -> config.drag(dragAmount) },
        )
    }
}

class ItemMapper(@JvmField val config: ConfigSource, @JvmField val kind: Int) : (androidx.compose.ui.geometry.Offset) -> Unit {
    override fun invoke(offset: androidx.compose.ui.geometry.Offset) = config.start(offset)
}

class ItemTransform(@JvmField val kind: Int, @JvmField val onStart: (androidx.compose.ui.geometry.Offset) -> Unit) :
    (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit {
    override fun invoke(
        down: androidx.compose.ui.input.pointer.PointerInputChange,
        slopTriggerChange: androidx.compose.ui.input.pointer.PointerInputChange,
        overSlop: androidx.compose.ui.geometry.Offset,
    ) = onStart(down.position)
}

class MultiStepCoroutine(@JvmField val kind: Int, @JvmField val config: ConfigSource) :
    (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit {
    override fun invoke(change: androidx.compose.ui.input.pointer.PointerInputChange, dragAmount: androidx.compose.ui.geometry.Offset) =
        config.drag(dragAmount)
}

suspend fun v7.w_2.g(block: Any?): Any? =
    kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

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

/** TextDragObserver's onStop (kind 0) or onCancel (kind 1): the config's stop/cancel, or the callback held in [config]. */
class ProblemItem(@JvmField val config: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val source = config
        if (source is ConfigSource) {
            if (kind == 0) source.stop() else source.cancel()
        } else {
            (source as? Function0<*>)?.invoke()
        }
    }
}

// Also foundation's CoreTextFieldRootBox (private to CoreTextField.kt) under an invented name (ContentContainer.emit):
// a Box propagating min constraints around the text field's context-menu area of its selection manager.
object ContentContainer {
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun emit(modifier: h1.r_2, manager: m0.q0_2, content: c1.e_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        u0.runComposable(composer, changed) {
            androidx.compose.foundation.layout.Box(modifier, propagateMinConstraints = true) {
                val real = manager.real as androidx.compose.foundation.text.selection.TextFieldSelectionManager?
                if (real != null) {
                    androidx.compose.foundation.text.ContextMenuArea(real, u0.asFunction(content))
                } else {
                    content(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
}

/** ScrollScope as ScrollingLogic's nested-scroll scope (a): the logic that performs its scrolls (p.ScrollPerformer). */
val androidx.compose.foundation.gestures.ScrollScope.a: p.ScrollPerformer get() = p.ScrollPerformer(this)
