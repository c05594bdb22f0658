// Stands for androidx.compose library pieces that SuspendBlock names in app.dispatch: the Recomposer's apply observer (h0_2), computeSizeForDefaultText (h2_2), endInputSession (n1_2), ContentInViewNode's before-frame scroll (p_2), the focus collector of a legacy text field (q0_2), LegacyTextFieldState (q1_2), a state reader (y_2), TextLayoutResultProxy (z2_2);
// for StageLambda: LegacyTextFieldState as EditorState (currentLayout = layoutResult; result its TextLayoutResult, c = getCursorRect), the
// text field cursor's thickness (CursorDefaults) and the legacy text input's onEditCommand type (EditorController).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

/** Snapshot apply observer of a Recomposer: re-derives its state after a change. */
class h0_2(val kind: Int, val target: Any?) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        val recomposer = target as? u0.w1_2 ?: return
        synchronized(recomposer.b) { recomposer.A() }
    }
}

object h2_2 {
    /** Packed size (width high, height low 32 bits) of one line of default text in the style. */
    @JvmStatic
    fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val height = with(density) { (if (style.fontSize.isSp) style.fontSize else style.copy().fontSize).value * fontScale * this.density }
        val h = if (height.isNaN()) 0L else height.toLong()
        return (h shl 32) or h
    }
}

object n1_2 {
    @JvmStatic
    fun m(state: q1_2?) {
        state?.inputSession = null
    }
}

/** Scrolls by the animation's frame delta; cancels the animation job when the scroll falls short. */
class p_2(val node: p.h_2?, val animation: p.d2_2, val job: v7.v0_2?, val scope: p.o1_2?) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val consumed = scope?.scrollBy(delta) ?: 0f
        if (abs(delta - consumed) > 0.5f) job?.cancel()
    }
}

/** Starts or ends the input session as the field gains or loses focus. */
class q0_2(
    val state: q1_2?,
    val service: w2.x_2?,
    val manager: m0.q0_2?,
    val options: w2.k_2?,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != true) n1_2.m(state)
    }
}

class q1_2(@JvmField val a: Delegate) {
    class Delegate(@JvmField val b: TextStyle, @JvmField val g: Density, @JvmField val h: FontFamily.Resolver)

    var inputSession: Any? = null
}

class y_2(val state: u0.y0_2?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state?.value
}

class z2_2(@JvmField val a: Layout) {
    class Text(val real: AnnotatedString) {
        val e: String get() = real.text
    }

    class Input(val real: TextLayoutInput) {
        val a_2: Text get() = Text(real.text)
    }

    class Layout(val real: TextLayoutResult) {
        val a_2: Input get() = Input(real.layoutInput)

        fun b(offset: Int): Rect = real.getBoundingBox(offset)
    }
}

// SummaryTaskCardLambda's library branches (foundation's tap-and-press text-field modifier): the press interaction's dispose
// effect (DisposeEffectLambda, = MultiActionFunction kind 1) and the pointer handler (TapPressPointerHandler).

/** DisposableEffect block: on dispose, cancels the press in progress (kind 1; the only kind used). */
class DisposeEffectLambda(
    private val pressed: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
    private val source: androidx.compose.foundation.interaction.MutableInteractionSource?,
) : (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult {
    override fun invoke(scope: androidx.compose.runtime.DisposableEffectScope) = scope.onDispose {
        (pressed.value as? androidx.compose.foundation.interaction.PressInteraction.Press)?.let {
            source?.tryEmit(androidx.compose.foundation.interaction.PressInteraction.Cancel(it))
        }
        pressed.value = null
    }
}

/** The pointer handler: a press emits Press, then Release or Cancel; a tap calls the latest onTap. */
class TapPressPointerHandler(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val pressed: androidx.compose.runtime.MutableState<Any?>,
    private val source: androidx.compose.foundation.interaction.MutableInteractionSource?,
    private val onTap: androidx.compose.runtime.State<Function1<Any?, Any?>>,
) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                val press = androidx.compose.foundation.interaction.PressInteraction.Press(offset)
                pressed.value = press
                source?.tryEmit(press)
                val released = tryAwaitRelease()
                source?.tryEmit(
                    if (released) androidx.compose.foundation.interaction.PressInteraction.Release(press)
                    else androidx.compose.foundation.interaction.PressInteraction.Cancel(press)
                )
                pressed.value = null
            },
            onTap = { onTap.value.invoke(it) },
        )
    }
}

// PressInteractionTracker's launches (foundation's tap-and-press text-field modifier): the press start (PressStartTask,
// cancels a stale press and emits Press) and end (PressEndTask, emits Release or Cancel).

class PressStartTask(
    private val pressed: androidx.compose.runtime.MutableState<Any?>,
    private val offset: Long,
    private val source: androidx.compose.foundation.interaction.MutableInteractionSource?,
    private val completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (pressed.value as? androidx.compose.foundation.interaction.PressInteraction.Press)?.let {
            source?.emit(androidx.compose.foundation.interaction.PressInteraction.Cancel(it))
            pressed.value = null
        }
        val press = androidx.compose.foundation.interaction.PressInteraction.Press(androidx.compose.ui.geometry.Offset(offset))
        source?.emit(press)
        pressed.value = press
    }
}

class PressEndTask(
    private val pressed: androidx.compose.runtime.MutableState<Any?>,
    private val released: Boolean,
    private val source: androidx.compose.foundation.interaction.MutableInteractionSource?,
    private val completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (pressed.value as? androidx.compose.foundation.interaction.PressInteraction.Press)?.let {
            source?.emit(
                if (released) androidx.compose.foundation.interaction.PressInteraction.Release(it)
                else androidx.compose.foundation.interaction.PressInteraction.Cancel(it)
            )
            pressed.value = null
        }
    }
}

/** The default of ExecutorUtils.LocalExecutor: `{ null }`. */
class DefaultValueLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/** LegacyTextFieldState under the invented name EditorState: its current layout (layoutResult). */
@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
class EditorState(@JvmField val real: androidx.compose.foundation.text.LegacyTextFieldState) {
    fun currentLayout(): EditorLayout? = real.layoutResult?.let { EditorLayout(it.value) }
}

/** TextLayoutResultProxy: its TextLayoutResult (result). */
class EditorLayout(@JvmField val result: TextLayoutResult)

/** TextLayoutResult.getCursorRect. */
fun TextLayoutResult.c(offset: Int): Rect = getCursorRect(offset)

/** The text field cursor's thickness in dp (DefaultCursorThickness). */
object CursorDefaults {
    @JvmField
    val thickness: Float = 2f
}

/** The legacy text input's onEditCommand. */
typealias EditorController = (List<androidx.compose.ui.text.input.EditCommand>) -> Unit
