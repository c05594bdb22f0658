// Stand-ins for androidx.compose.foundation.text under shrunk names: TextFieldSize's cache (v2_2: layout direction a,
// density b, font resolver c, style d, typeface e, min size f), computeSizeForDefaultText (h2_2.b), and two merged
// lambda classes: w2_2 (kind 0 the text field's minimum-size layout; kind 1 an action button's label, the app's) and
// r2_2 (kind 2 the magnifier modifier; kind 1 the grade entry's card body, which the first commit lacks); and the
// per-index key lambda of LazyListScope.items(items: List, key) (c1_2). Also CoreTextField's input start: the state's
// callbacks (l0_2), the edit-command callback (p_2 kind 3) and the effect's empty onDispose (x0_2); a (Float) -> Boolean
// function object (e2_2), LazyLayout's prefetch effect result (w0_2) and KeyboardOptions' constructor with its
// default mask (p1_2).
@file:Suppress("UNCHECKED_CAST")

package b0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

class v2_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Density? = null
    @JvmField var c: FontFamily.Resolver? = null
    @JvmField var d: r2.m0_2? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}

object h2_2 {
    /** The size of one line of "H" in [style]: width in the high word, height in the low word. */
    @JvmStatic
    fun b(style: r2.m0_2, density: Density, resolver: FontFamily.Resolver): Long {
        val paragraph = androidx.compose.ui.text.Paragraph(
            "H", style, Constraints(), density, resolver, maxLines = 1,
        )
        return (paragraph.minIntrinsicWidth.roundToInt().toLong() shl 32) or (paragraph.height.roundToInt().toLong() and 0xffffffffL)
    }
}

class w2_2(private val kind: Int, private val payload: Any?) : m7.f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val size = (payload as v2_2).f
            val minWidth = (size shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth)
            val minHeight = size.toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
            val placeable = measurable.measure(constraints.copy(minWidth = minWidth, minHeight = minHeight))
            scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
        else -> {
            u0.runComposable(p2 as androidx.compose.runtime.Composer, p3 as Int) {
                androidx.compose.material3.Text((payload as app.grades.AssignmentAction).label)
            }
            Unit
        }
    }
}

class r2_2(private val first: Any?, private val second: Any?, private val kind: Int) : Modifier.Element, m7.f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}

/** { index -> key(items[index]) }. */
class c1_2(@JvmField val key: (Any?) -> Any, @JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

/**
 * LegacyTextFieldState (q1_2): the real state (real), hasFocus as b(), its edit processor (d), onValueChange (v),
 * onImeActionPerformed (w) and input session (e).
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
class q1_2(@JvmField val real: androidx.compose.foundation.text.LegacyTextFieldState) {
    fun b(): Boolean = real.hasFocus

    val d: androidx.compose.ui.text.input.EditProcessor get() = real.processor

    val v: l0_2 get() = l0_2 { real.onValueChange.invoke(it as androidx.compose.ui.text.input.TextFieldValue) }

    val w: l0_2 get() = l0_2 { real.onImeActionPerformed.invoke(it as androidx.compose.ui.text.input.ImeAction) }

    var e: w2.b0_2? = null
        set(value) {
            field = value
            real.inputSession = value?.real
        }
}

/** One of the text field state's callbacks (onValueChange, onImeActionPerformed) as a function object. */
class l0_2(private val block: (Any?) -> Unit) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        block(value)
        return Unit
    }
}

/** CoreTextField's input-start effect: its onDispose, which does nothing. */
class x0_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = Unit
}

/** A (Float) -> Boolean check as a function object (the wheel scroll's shouldCancelAnimation). */
class e2_2(private val block: (Float) -> Boolean) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = block(value as Float)
}

/** DisposableEffect results by kind: 9 clears the prefetch state's handle provider (LazyLayout's prefetch effect). */
class w0_2(private val kind: Int, private val holder: Any?) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        if (kind == 9) (holder as x.e0_2).c = null
    }
}

/** CoreTextField's input-session steps (n1_2): start (u) and end (m), through the real TextFieldDelegate. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object n1_2 {
    @JvmStatic
    fun u(
        service: androidx.compose.ui.text.input.TextInputService,
        state: q1_2,
        value: androidx.compose.ui.text.input.TextFieldValue,
        imeOptions: androidx.compose.ui.text.input.ImeOptions,
        offsetMapping: androidx.compose.ui.text.input.OffsetMapping,
    ) {
        val real = state.real
        real.inputSession = androidx.compose.foundation.text.TextFieldDelegate.onFocus(
            service, value, real.processor, imeOptions, real.onValueChange, real.onImeActionPerformed,
        )
        androidx.compose.foundation.text.notifyFocusedRect(real, value, offsetMapping)
    }

    @JvmStatic
    fun m(state: q1_2) {
        val real = state.real
        real.inputSession?.let { androidx.compose.foundation.text.TextFieldDelegate.onBlur(it, real.processor, real.onValueChange) }
        real.inputSession = null
    }

    /** The placements list of BasicText's measure policy (k): the list itself; the owner only filters null. */
    @JvmStatic
    fun k(list: List<*>?, owner: Any?): List<*>? = list
}

/** BasicText's measure result: the placeholders' owner (u1_2.a_2). */
class u1_2(@JvmField val a_2: Any?)


/**
 * DisposableEffect's onDispose results, by kind: 0 nothing (the press state is dropped with it), 2 removes a lifecycle
 * observer, 5 removes an InfiniteTransition animation, 6 removes a child transition, 7 and 8 remove a transition animation.
 */
class q2_2(private val first: Any?, private val kind: Int, private val second: Any?) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (first as androidx.lifecycle.u_2).real.lifecycle.removeObserver(second as androidx.lifecycle.LifecycleObserver)
            5 -> (first as l.e0_2).a.remove(second)
            6 -> l.TransitionChildren.of(first as l.r1_2).remove(second)
            7, 8 -> l.TransitionAnimations.of(first as l.r1_2).remove(second)
        }
    }
}

/** TextLinkStyles' holder of a link (s1_2.b): which styles apply (g(): bit 0 focused, 1 hovered, 2 pressed). */
class s1_2(@JvmField val b: Flags) {
    class Flags(@JvmField val value: Int) {
        fun g(): Int = value
    }
}

/** The text-link node's modifier chain (a) and the resulting modifier (b); a.b(x) chains x after it. */
class a2_2(@JvmField val a: Chain) {
    @JvmField var b: Any? = null

    class Chain(@JvmField val real: Modifier) {
        fun b(element: Any?): Any? = if (element is Modifier) real.then(element) else real
    }
}


/**
 * TextLinkScope: the text (b) and the layout result state (a_2); c(range, result) is the range clamped to the laid-out
 * text, null when nothing of it is visible.
 */
class d3_2(@JvmField val b: Any?, @JvmField val a_2: androidx.compose.runtime.State<Any?>) {
    companion object {
        @JvmStatic
        fun c(range: r2.e_2, result: r2.j0_2): r2.e_2? {
            val length = result.real.layoutInput.text.length
            val end = minOf(range.c, length)
            return if (range.b >= end) null else r2.e_2(range.a_2, range.b, end)
        }
    }
}

/** A Shape drawn from a path (the text link's clip): Outline.Generic of it. */
class c3_2(@JvmField val path: o1.i_2) : androidx.compose.ui.graphics.Shape {
    override fun createOutline(
        size: androidx.compose.ui.geometry.Size,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        density: Density,
    ): androidx.compose.ui.graphics.Outline = androidx.compose.ui.graphics.Outline.Generic(path.real)
}

/**
 * The text field's default context-menu items (b0.p_2, kind 11): invoked with the menu (d0.a) it adds the cut, copy,
 * paste and select-all items to.
 */
class p_2(
    @JvmField val state: Any?, @JvmField val scope: Any?, @JvmField val context: Any?, @JvmField val kind: Int,
) : (Any?) -> Any?, Modifier.Element {
    // Also a link's style modifier (kind 2): the flag (state), the range (scope) and the merged style (context).
    // Kind 3 is the input session's onEditCommand: the edit processor (state), onValueChange (scope) and the session
    // holder (context).
    constructor(processor: Any?, onValueChange: Any?, session: Any?, kind: Int, unused: Boolean) : this(processor, onValueChange, session, kind)

    override fun invoke(menu: Any?): Any? {
        if (kind == 3) {
            val newValue = (state as androidx.compose.ui.text.input.EditProcessor).apply(menu as List<androidx.compose.ui.text.input.EditCommand>)
            ((context as kotlin.jvm.internal.Ref.ObjectRef<*>).element as w2.b0_2?)?.real?.updateState(null, newValue)
            (scope as (Any?) -> Any?).invoke(newValue)
            return Unit
        }
        for (label in listOf("剪切", "复制", "粘贴", "全选")) (menu as d0.a).a.a(e0.d_2(label))
        return Unit
    }
}

/**
 * KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, …) as the shrunk call passes it: the
 * keyboard type and the default mask, whose bit 2 (keyboardType) is clear; every other option keeps its default.
 */
fun p1_2(keyboardType: Int, defaults: Int): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = if (defaults and 4 != 0) androidx.compose.ui.text.input.KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
    )

/** The KeyboardType with the value [value] (its constructor is private). */
private fun keyboardTypeOf(value: Int): androidx.compose.ui.text.input.KeyboardType = with(androidx.compose.ui.text.input.KeyboardType) {
    listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal).getOrElse(value) { Unspecified }
}
