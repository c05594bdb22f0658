// Stand-ins for androidx.compose.material3: Button / TextButton / IconButton (q0.s_2.b / .m / .g), Icon (q0.a2_2.b),
// Text (q0.g6_2.b; c with an AnnotatedString), OutlinedTextField (q0.s4_2.a), NavigationBarItem (q0.c4_2.b), NavigationRailItem (q0.h4_2.b), a menu constant (q0.u2_2.a_2),
// SheetState / SheetValue (q0.s5_2 / q0.t5_2) and SheetState's partialExpand/hide launch blocks (q0.g3_2);
// LocalTypography / Typography (q0.y6.a / q0.x6_2), LocalColorScheme / ColorScheme (q0.x0_2.a / q0.w0_2), the
// Surface and the clickable Surface (q0.y5_2.a / .b), OutlinedTextField (q0.s4_2.a); the Scaffold's layout (q0.g5_2.b,
// as Scaffold), TopAppBar (q0.r_2.b) and FilterChip (q0.t0_2.b).
// A composable takes the lowered arguments, then runs the real one in the given composer; a set bit of the default
// mask (bit i for parameter i of the real function) means "use the real default".
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package q0

import androidx.compose.material3.fromToken
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp


/** Whether bit [index] of a default mask is set. */
private fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/** A Color from its packed value. */
internal fun color(packed: Long): Color = Color(packed.toULong())

/** A TextUnit from its packed value (type in the high word, Float bits in the low word). */
internal fun textUnit(packed: Long): TextUnit = TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xFF00000000L))

/** A lowered RowScope content slot as the real composable lambda it is. */
private fun rowContent(content: Any): @Composable RowScope.() -> Unit = u0.asFunction(content)

/** A lowered no-argument slot as the real composable lambda it is. */
private fun slot(content: Any?): (@Composable () -> Unit)? = u0.asFunction(content)

object s_2 {
    /** HorizontalDivider(modifier, thickness, color): null, 0 and 0 (Unspecified) are the defaults. */
    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) = u0.runComposable(composer, changed) {
        androidx.compose.material3.HorizontalDivider(
            modifier = modifier ?: Modifier,
            thickness = if (thickness == 0f) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp,
            color = if (color == 0L) androidx.compose.material3.DividerDefaults.color else color(color),
        )
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     * content): the shrunk form leaves out contentPadding and interactionSource (always the defaults).
     */
    @JvmStatic
    fun j(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = u0.runComposable(composer, changed) {
        androidx.compose.material3.OutlinedButton(
            onClick = u0.asFunction(onClick),
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            enabled = if (defaults.isDefault(2)) true else enabled,
            shape = if (defaults.isDefault(3)) ButtonDefaults.outlinedShape else shape!!,
            colors = if (defaults.isDefault(4)) ButtonDefaults.outlinedButtonColors() else colors!!,
            elevation = if (defaults.isDefault(5)) null else elevation,
            border = if (defaults.isDefault(6)) ButtonDefaults.outlinedButtonBorder(enabled || defaults.isDefault(2)) else border,
            content = rowContent(content),
        )
    }

    /**
     * Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content). No default mask: the
     * call site leaves everything but onClick, modifier and content at the defaults (null and the false placeholder of
     * enabled); interactionSource is left out.
     */
    @JvmStatic
    fun l(
        onClick: Function0<*>, modifier: Modifier?, enabledPlaceholder: Boolean, shape: Shape?, colors: androidx.compose.material3.CardColors?,
        elevation: androidx.compose.material3.CardElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int,
    ) = u0.runComposable(composer, changed) {
        androidx.compose.material3.Card(
            onClick = u0.asFunction(onClick),
            modifier = modifier ?: Modifier,
            shape = shape ?: androidx.compose.material3.CardDefaults.shape,
            colors = colors ?: androidx.compose.material3.CardDefaults.cardColors(),
            elevation = elevation ?: androidx.compose.material3.CardDefaults.cardElevation(),
            border = border,
            content = u0.asFunction(content),
        )
    }

    /** Card(modifier, shape, colors, elevation, border, content); a set bit of [defaults] means the default. */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: androidx.compose.material3.CardColors?, elevation: androidx.compose.material3.CardElevation?,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = u0.runComposable(composer, changed) {
        androidx.compose.material3.Card(
            modifier = if (defaults.isDefault(0)) Modifier else modifier!!,
            shape = if (defaults.isDefault(1)) androidx.compose.material3.CardDefaults.shape else shape!!,
            colors = if (defaults.isDefault(2)) androidx.compose.material3.CardDefaults.cardColors() else colors!!,
            elevation = if (defaults.isDefault(3)) androidx.compose.material3.CardDefaults.cardElevation() else elevation!!,
            border = if (defaults.isDefault(4)) null else border,
            content = u0.asFunction(content),
        )
    }

    /** MotionScheme's spec for a motion token (the token picks between fast and default springs). */
    @JvmStatic
    fun v(token: t0.v_2, composer: Composer): androidx.compose.animation.core.FiniteAnimationSpec<Float> =
        androidx.compose.animation.core.spring(
            stiffness = if (token.name.startsWith("Fast")) androidx.compose.animation.core.Spring.StiffnessMedium
            else androidx.compose.animation.core.Spring.StiffnessMediumLow,
        )

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content):
     * the shrunk form leaves out interactionSource (always the default).
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = u0.runComposable(composer, changed) {
        Button(
            onClick = u0.asFunction(onClick),
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            enabled = if (defaults.isDefault(2)) true else enabled,
            shape = if (defaults.isDefault(3)) ButtonDefaults.shape else shape!!,
            colors = if (defaults.isDefault(4)) ButtonDefaults.buttonColors() else colors!!,
            elevation = if (defaults.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
            border = if (defaults.isDefault(6)) null else border,
            contentPadding = if (defaults.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding!!,
            content = rowContent(content),
        )
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     * content): the shrunk form leaves out elevation, border and interactionSource (always the defaults).
     */
    @JvmStatic
    fun m(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = u0.runComposable(composer, changed) {
        TextButton(
            onClick = u0.asFunction(onClick),
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            enabled = if (defaults.isDefault(2)) true else enabled,
            shape = if (defaults.isDefault(3)) ButtonDefaults.textShape else shape!!,
            colors = if (defaults.isDefault(4)) ButtonDefaults.textButtonColors() else colors!!,
            contentPadding = if (defaults.isDefault(7)) ButtonDefaults.TextButtonContentPadding else contentPadding!!,
            content = rowContent(content),
        )
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content). The shrunk form has no default
     * mask: its call sites leave everything but onClick and content at the defaults, passing null and false (the
     * placeholder of enabled) for them; shape is left out.
     */
    @JvmStatic
    fun g(
        changed: Int, content: Any, modifier: Modifier?, onClick: Function0<*>, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, enabledPlaceholder: Boolean,
    ) = u0.runComposable(composer, changed) {
        IconButton(
            onClick = u0.asFunction(onClick),
            modifier = modifier ?: Modifier,
            colors = colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource = interactionSource,
            content = slot(content)!!,
        )
    }
}

object a2_2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(
        icon: u1.g_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
        defaults: Int,
    ) = u0.runComposable(composer, changed) {
        Icon(
            imageVector = icon.a,
            contentDescription = contentDescription,
            modifier = if (defaults.isDefault(2)) Modifier else modifier!!,
            tint = if (defaults.isDefault(3)) LocalContentColor.current else color(tint),
        )
    }
}

object g6_2 {
    /**
     * Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style): the shrunk form leaves out
     * autoSize, fontStyle, fontWeight, fontFamily, textDecoration, textAlign and onTextLayout (always the defaults).
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = u0.runComposable(composer, changed) {
        Text(
            text = text,
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            color = if (defaults.isDefault(2)) Color.Unspecified else color(color),
            fontSize = if (defaults.isDefault(4)) TextUnit.Unspecified else textUnit(fontSize),
            letterSpacing = if (defaults.isDefault(8)) TextUnit.Unspecified else textUnit(letterSpacing),
            lineHeight = if (defaults.isDefault(11)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (defaults.isDefault(12)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (defaults.isDefault(13)) true else softWrap,
            maxLines = if (defaults.isDefault(14)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(15)) 1 else minLines,
            style = if (defaults.isDefault(17)) LocalTextStyle.current else style!!,
        )
    }

    /**
     * Text(text: AnnotatedString, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style):
     * the shrunk form leaves out autoSize, fontStyle, fontWeight, fontFamily, textDecoration and textAlign (always the
     * defaults).
     */
    @JvmStatic
    fun c(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = u0.runComposable(composer, changed) {
        Text(
            text = text,
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            color = if (defaults.isDefault(2)) Color.Unspecified else color(color),
            fontSize = if (defaults.isDefault(4)) TextUnit.Unspecified else textUnit(fontSize),
            letterSpacing = if (defaults.isDefault(8)) TextUnit.Unspecified else textUnit(letterSpacing),
            lineHeight = if (defaults.isDefault(11)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (defaults.isDefault(12)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (defaults.isDefault(13)) true else softWrap,
            maxLines = if (defaults.isDefault(14)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(15)) 1 else minLines,
            inlineContent = if (defaults.isDefault(16)) emptyMap() else inlineContent!!,
            onTextLayout = if (defaults.isDefault(17)) ({}) else u0.asFunction(onTextLayout),
            style = if (defaults.isDefault(18)) LocalTextStyle.current else style!!,
        )
    }
}

object c4_2 {
    /**
     * RowScope.NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors,
     * interactionSource). No default mask: the call site leaves modifier, enabled, alwaysShowLabel and colors at the
     * defaults (null and false placeholders); interactionSource is left out.
     */
    @JvmStatic
    fun b(
        scope: t.f1_2, selected: Boolean, onClick: Function0<*>, icon: Any, modifier: Modifier?,
        enabledPlaceholder: Boolean, label: Any?, alwaysShowLabelPlaceholder: Boolean, colors: NavigationBarItemColors?,
        composer: Composer, changed: Int,
    ) = u0.runComposable(composer, changed) {
        with(scope as RowScope) {
            NavigationBarItem(
                selected = selected,
                onClick = u0.asFunction(onClick),
                icon = slot(icon)!!,
                modifier = modifier ?: Modifier,
                label = slot(label),
                colors = colors ?: NavigationBarItemDefaults.colors(),
            )
        }
    }

    /** NavigationBarHeight. */
    @JvmField
    val a_2: Float = 80f

    /** NavigationBarItemHorizontalPadding. */
    @JvmField
    val b: Float = 8f
}

object h4_2 {
    /**
     * NavigationRailItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource).
     * No default mask: the call site leaves modifier, enabled, alwaysShowLabel and colors at the defaults (null and
     * false placeholders); interactionSource is left out.
     */
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Function0<*>, icon: Any, modifier: Modifier?, enabledPlaceholder: Boolean,
        label: Any?, alwaysShowLabelPlaceholder: Boolean, colors: NavigationRailItemColors?, composer: Composer,
        changed: Int,
    ) = u0.runComposable(composer, changed) {
        NavigationRailItem(
            selected = selected,
            onClick = u0.asFunction(onClick),
            icon = slot(icon)!!,
            modifier = modifier ?: Modifier,
            label = slot(label),
            colors = colors ?: NavigationRailItemDefaults.colors(),
        )
    }

    /** NavigationRailVerticalPadding. */
    @JvmField
    val a_2: Float = 4f
}

/** A Dp constant of material3's menus (MenuVerticalMargin). */
object u2_2 {
    @JvmField
    val a_2: Float = 48f
}

/** SheetValue. */
enum class t5_2 {
    Hidden,
    Expanded,
    PartiallyExpanded;

    /** The real value of the same name. */
    @OptIn(ExperimentalMaterial3Api::class)
    val real: SheetValue get() = SheetValue.valueOf(name)
}

/**
 * SheetState(positionalThreshold, velocityThreshold, initialValue, confirmValueChange): its anchored-draggable state
 * (c) and the animation specs it resolves (d skip-peek, e dragged, b drag-cancelled).
 */
class s5_2(
    @JvmField val positionalThreshold: m7.a<*>?,
    @JvmField val velocityThreshold: m7.a<*>?,
    initialValue: t5_2,
    @JvmField val confirmValueChange: m7.c_2<*, *>?,
) {
    @JvmField var b: l.a1_2? = null
    @JvmField var d: l.a1_2? = null
    @JvmField var e: l.a1_2? = null
    @JvmField val c: Draggable = Draggable(initialValue)

    /** Moves to [target] if confirmValueChange allows it. */
    fun settle(target: t5_2) {
        if (u0.asFunction<((Any?) -> Any?)?>(confirmValueChange)?.invoke(target) != false) c.g.value = target
    }

    /** AnchoredDraggableState: the current value (g) and the anchors (d()). */
    class Draggable(initialValue: t5_2) {
        @JvmField val g: u0.y0_2 = u0.b_2.r(initialValue)
        @JvmField val anchors: MutableMap<t5_2, Float> = linkedMapOf(t5_2.Hidden to 1f, initialValue to 0f)

        fun d(): r0.b0_2 = r0.b0_2(anchors)
    }
}

/** The sheet's launch blocks: kind 0 partialExpand(), otherwise hide(). */
class g3_2(private val sheetState: s5_2, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.settle(if (kind == 0) t5_2.PartiallyExpanded else t5_2.Hidden)
    }
}

/** LocalTypography (y6.a), the real CompositionLocal. */
object y6 {
    @JvmField
    val a: androidx.compose.runtime.CompositionLocal<androidx.compose.material3.Typography> =
        androidx.compose.material3.LocalTypography
}

/** Typography: its styles by their shrunk names, in declaration order (g titleLarge, h titleMedium, l bodySmall, …). */
class x6_2(@JvmField val real: androidx.compose.material3.Typography) {
    @JvmField val a: TextStyle = real.displayLarge
    @JvmField val b: TextStyle = real.displayMedium
    @JvmField val c: TextStyle = real.displaySmall
    @JvmField val d: TextStyle = real.headlineLarge
    @JvmField val e: TextStyle = real.headlineMedium
    @JvmField val f: TextStyle = real.headlineSmall
    @JvmField val g: TextStyle = real.titleLarge
    @JvmField val h: TextStyle = real.titleMedium
    @JvmField val i: TextStyle = real.titleSmall
    @JvmField val j: TextStyle = real.bodyLarge
    @JvmField val k: TextStyle = real.bodyMedium
    @JvmField val l: TextStyle = real.bodySmall
    @JvmField val m: TextStyle = real.labelLarge
    @JvmField val n: TextStyle = real.labelMedium
    @JvmField val o: TextStyle = real.labelSmall
}

/** LocalColorScheme (x0_2.a), the real CompositionLocal. */
object x0_2 {
    @JvmField
    val a: androidx.compose.runtime.CompositionLocal<androidx.compose.material3.ColorScheme> =
        androidx.compose.material3.LocalColorScheme
}

/** ColorScheme: its colours packed, under their shrunk names in the class's order (a primary, s onSurfaceVariant, w error). */
class w0_2(@JvmField val real: androidx.compose.material3.ColorScheme) {
    @JvmField val a: Long = real.primary.value.toLong()
    @JvmField val s: Long = real.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = real.error.value.toLong()
}

/** TooltipScope (experimental in material3, so held as the real one's wrapper). */
class q6_2(@JvmField val real: Any)

object o6_2 {
    /** TooltipScope.PlainTooltip(modifier, caretSize, maxWidth, shape, contentColor, containerColor, ..., content). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun a(
        scope: q6_2, modifier: Modifier?, maxWidth: Float, shape: Shape?, contentColor: Long,
        containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer, changed: Int,
    ) = u0.runComposable(composer, changed) {
        with(scope.real as androidx.compose.material3.TooltipScope) { PlainTooltip(modifier ?: Modifier, content = slot(content)!!) }
    }
}

object s4_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape, colors): the shrunk form leaves out readOnly,
     * placeholder, leadingIcon, prefix, suffix, supportingText, isError and shape (always the defaults) and the third
     * changed word; the bits of [defaults] keep the real indices.
     */
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, trailingIcon: Any?, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = u0.runComposable(composer, changed) {
        val single = if (defaults.isDefault(17)) false else singleLine
        androidx.compose.material3.OutlinedTextField(
            value = value,
            onValueChange = u0.asFunction<(String) -> Unit>(onValueChange),
            modifier = if (defaults.isDefault(2)) Modifier else modifier!!,
            enabled = if (defaults.isDefault(3)) true else enabled,
            textStyle = if (defaults.isDefault(5)) LocalTextStyle.current else textStyle!!,
            label = if (defaults.isDefault(6)) null else slot(label),
            trailingIcon = if (defaults.isDefault(9)) null else slot(trailingIcon),
            visualTransformation = if (defaults.isDefault(14)) {
                androidx.compose.ui.text.input.VisualTransformation.None
            } else {
                visualTransformation as androidx.compose.ui.text.input.VisualTransformation
            },
            keyboardOptions = if (defaults.isDefault(15)) {
                androidx.compose.foundation.text.KeyboardOptions.Default
            } else {
                keyboardOptions as androidx.compose.foundation.text.KeyboardOptions
            },
            keyboardActions = if (defaults.isDefault(16)) {
                androidx.compose.foundation.text.KeyboardActions.Default
            } else {
                keyboardActions as androidx.compose.foundation.text.KeyboardActions
            },
            singleLine = single,
            maxLines = if (defaults.isDefault(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (defaults.isDefault(19)) 1 else minLines,
            interactionSource = if (defaults.isDefault(20)) null else interactionSource,
            colors = if (defaults.isDefault(22)) {
                androidx.compose.material3.OutlinedTextFieldDefaults.colors()
            } else {
                colors as androidx.compose.material3.TextFieldColors
            },
        )
    }
}

object y5_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = u0.runComposable(composer, changed) {
        val surfaceColor = if (defaults.isDefault(2)) MaterialTheme.colorScheme.surface else color(color)
        Surface(
            modifier = if (defaults.isDefault(0)) Modifier else modifier!!,
            shape = if (defaults.isDefault(1)) RectangleShape else shape!!,
            color = surfaceColor,
            contentColor = if (defaults.isDefault(3)) contentColorFor(surfaceColor) else color(contentColor),
            tonalElevation = if (defaults.isDefault(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (defaults.isDefault(5)) 0.dp else shadowElevation.dp,
            border = if (defaults.isDefault(6)) null else border,
            content = slot(content)!!,
        )
    }

    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * interactionSource, content): the shrunk form leaves out shadowElevation (always the default).
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = u0.runComposable(composer, changed) {
        val surfaceColor = if (defaults.isDefault(4)) MaterialTheme.colorScheme.surface else color(color)
        Surface(
            onClick = u0.asFunction(onClick),
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            enabled = if (defaults.isDefault(2)) true else enabled,
            shape = if (defaults.isDefault(3)) RectangleShape else shape!!,
            color = surfaceColor,
            contentColor = if (defaults.isDefault(5)) contentColorFor(surfaceColor) else color(contentColor),
            tonalElevation = if (defaults.isDefault(6)) 0.dp else tonalElevation.dp,
            border = if (defaults.isDefault(8)) null else border,
            interactionSource = if (defaults.isDefault(9)) null else interactionSource,
            content = slot(content)!!,
        )
    }
}

// ui.widgets.ContentLambda's material3 internals: the dialog's size limits and button row (i_2: DialogMinWidth a_2,
// DialogMaxWidth b, AlertDialogFlowRow b()), LocalShapes / Shapes (m5_2.a / l5_2), a one-slot restart (p5_2),
// and pane title (t_2), NavigationBar's and NavigationRail's arguments (d4_2, i4_2), a traversal-group semantics block
// (h1_2), a top-app-bar actions row (u5), ShapeKeyTokens.value (m5_2.a) and ripple() (a5_2.a).

object i_2 {
    @JvmField
    val a_2: Float = 280f

    @JvmField
    val b: Float = 560f

    /** AlertDialogFlowRow(ButtonsMainAxisSpacing 8 dp, ButtonsCrossAxisSpacing 12 dp, content): the dialog's button row. */
    @JvmStatic
    fun b(content: Any, composer: Composer, changed: Int) = u0.runComposable(composer, changed) {
        androidx.compose.material3.AlertDialogFlowRow(8.dp, 12.dp, slot(content)!!)
    }
}

/** A one-slot material3 restart whose other arguments the shrinker folded away: the content, run in the composer. */
object p5_2 {
    @JvmStatic
    fun a(content: Any, composer: Composer, changed: Int) = u0.runComposable(composer, changed) { slot(content)!!() }
}

/** semantics { paneTitle = title } (kind 1, the only one used). */
class t_2(@JvmField val title: String, @JvmField val kind: Int) : m7.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).paneTitle = title
        return Unit
    }
}

/** semantics { isTraversalGroup = true } (kinds 0 and 5). */
class h1_2(@JvmField val kind: Int) : m7.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).isTraversalGroup = true
        return Unit
    }
}

/** NavigationBar's window insets (e) and content (f). */
class d4_2(@JvmField val e: androidx.compose.foundation.layout.WindowInsets, @JvmField val f: c1.e_2)

/** NavigationRail's window insets (d) and content (e). */
class i4_2(@JvmField val d: androidx.compose.foundation.layout.WindowInsets, @JvmField val e: c1.e_2)

/** A row's content (f). */
class u5(@JvmField val f: c1.e_2)

object m5_2 {
    /** LocalShapes (its value comes back from the composer's j as l5_2). */
    @JvmField
    val a: CompositionLocal<androidx.compose.material3.Shapes> = androidx.compose.material3.LocalShapes

    @Suppress("EXPOSED_PARAMETER_TYPE")
    /** ShapeKeyTokens.value: the theme's shape for the token. */
    @JvmStatic
    fun a(token: androidx.compose.material3.tokens.ShapeKeyTokens, composer: Composer): androidx.compose.ui.graphics.Shape =
        (u0.r_2.of(composer).j(androidx.compose.material3.LocalShapes) as l5_2).real.fromToken(token)
}

/** Shapes: extraLarge (e). */
class l5_2(@JvmField val real: androidx.compose.material3.Shapes) {
    @JvmField val e: Shape = real.extraLarge
}

object a5_2 {
    /** ripple(bounded, radius, color); a set bit of [defaults] (1 bounded, 2 radius, 4 color) uses the default. */
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, defaults: Int): androidx.compose.foundation.IndicationNodeFactory =
        androidx.compose.material3.ripple(
            bounded = if (defaults and 1 != 0) true else bounded,
            radius = if (defaults and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(radius),
        )
}

/** The modal sheet's controller: where the sheet's layout is placed (coordinates); also TooltipState: visible. */
class s6_2 {
    @JvmField var coordinates: androidx.compose.ui.layout.LayoutCoordinates? = null

    @JvmField var visible: Boolean = false

    /** TooltipState.dismiss. */
    fun a() {
        visible = false
    }
}

/** The sheet's offset (AnchoredDraggableState.offset): g() the current anchor's position, NaN without one. */
class SheetOffset(@JvmField val value: Float) {
    fun g(): Float = value
}

/** AnchoredDraggableState.offset. */
val s5_2.Draggable.j: SheetOffset
    get() = SheetOffset(anchors[g.value] ?: Float.NaN)

/** The sheet's predictive-back scale: d the x scale, e the y scale, for a back progress fraction. */
object l3_2 {
    @JvmStatic
    fun d(layer: o1.g0_2, fraction: Float): Float = 1f - 0.1f * fraction

    @JvmStatic
    fun e(layer: o1.g0_2, fraction: Float): Float = 1f - 0.05f * fraction
}

// material3's slot renderers (f1_2, g1_2, i1_2, n1_2) and the items they draw (n5.i_2, d4_2, i4_2, u5): a renderer
// runs its item's lowered body in the composer.

class f1_2 {
    fun a(item: n5.i_2, composer: Composer, changed: Int) {
        (item.g as? androidx.compose.runtime.internal.ComposableLambda)?.invoke(composer, changed)
    }
}

class g1_2 {
    fun a(item: d4_2, composer: Composer, changed: Int) = item.f.invoke(composer, changed)
}

class i1_2 {
    fun a(item: i4_2, composer: Composer, changed: Int) = item.e.invoke(composer, changed)
}

class n1_2 {
    fun a(item: u5, composer: Composer, changed: Int) = item.f.invoke(composer, changed)
}


/** The tooltip's show request (r6_2): the state it shows. */
class r6_2(@JvmField val state: s6_2)

/**
 * The list item's five-slot layout (material3's private ListItemLayout(leading, trailing, headline, overline,
 * supporting)), drawn as the public ListItem with the same slots.
 */
object j2 {
    @JvmStatic
    fun b(leading: Any?, trailing: Any?, headline: Any, overline: Any?, supporting: Any?, composer: Composer, changed: Int) =
        u0.runComposable(composer, changed) {
            androidx.compose.material3.ListItem(
                headlineContent = slot(headline)!!,
                overlineContent = slot(overline),
                supportingContent = slot(supporting),
                leadingContent = slot(leading),
                trailingContent = slot(trailing),
            )
        }
}

/**
 * material3's private ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar), drawn
 * as the public Scaffold with the same slots (content gets the inner padding).
 */
object g5_2 {
    @JvmStatic
    fun b(
        fabPosition: Int, topBar: Any, content: Any, snackbar: Any, fab: Any, contentWindowInsets: t.m1_2, bottomBar: Any,
        composer: Composer, changed: Int,
    ) = u0.runComposable(composer, changed) {
        androidx.compose.material3.Scaffold(
            topBar = slot(topBar)!!,
            bottomBar = slot(bottomBar)!!,
            snackbarHost = slot(snackbar)!!,
            floatingActionButton = slot(fab)!!,
            floatingActionButtonPosition = androidx.compose.material3.FabPosition(fabPosition),
            contentWindowInsets = contentWindowInsets.real,
            content = u0.asFunction<@Composable (PaddingValues) -> Unit>(content),
        )
    }
}

/**
 * TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior). The shrunk
 * form has no default mask: null and 0 (expandedHeight) stand for the defaults; scrollBehavior is left out.
 */
object r_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: t.m1_2?, colors: androidx.compose.material3.TopAppBarColors?, composer: Composer, changed: Int,
    ) = u0.runComposable(composer, changed) {
        androidx.compose.material3.TopAppBar(
            title = slot(title)!!,
            modifier = modifier ?: Modifier,
            navigationIcon = slot(navigationIcon) ?: {},
            actions = if (actions == null) ({}) else rowContent(actions),
            expandedHeight = if (expandedHeight == 0f) androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight
            else expandedHeight.dp,
            windowInsets = windowInsets?.real ?: androidx.compose.material3.TopAppBarDefaults.windowInsets,
            colors = colors ?: androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
        )
    }
}

object t0_2 {
    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
     * border, interactionSource). No default mask: the call site leaves everything after the label at the defaults,
     * passing null and the false placeholder of enabled; elevation, border and interactionSource are left out.
     */
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Function0<*>, label: Any, modifier: Modifier?, enabledPlaceholder: Boolean,
        leadingIcon: Any?, trailingIcon: Any?, shape: Shape?, colors: androidx.compose.material3.SelectableChipColors?,
        composer: Composer, changed: Int,
    ) = u0.runComposable(composer, changed) {
        androidx.compose.material3.FilterChip(
            selected = selected,
            onClick = u0.asFunction(onClick),
            label = slot(label)!!,
            modifier = modifier ?: Modifier,
            leadingIcon = slot(leadingIcon),
            trailingIcon = slot(trailingIcon),
            shape = shape ?: androidx.compose.material3.FilterChipDefaults.shape,
            colors = colors ?: androidx.compose.material3.FilterChipDefaults.filterChipColors(),
        )
    }
}
