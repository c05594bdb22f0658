// Stands for androidx.compose.material3: Text (Labels.label), TextButton (Buttons.textButton), ColorScheme
// (ColorPalette) and LocalColorScheme (ThemeLocals.colors).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

object Labels {
    /** Text, the same lowered form as q0.g6_2.b. */
    @JvmStatic
    fun label(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = q0.g6_2.b(
        text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style,
        composer, changed, changed1, defaults,
    )
}

object Buttons {
    /** TextButton, the same lowered form as q0.s_2.m. */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = q0.s_2.m(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)
}

/** ColorScheme: the colours the lowered code reads, packed. */
class ColorPalette(real: ColorScheme) {
    /** onSurfaceVariant. */
    @JvmField
    val variantColor: Long = real.onSurfaceVariant.value.toLong()
}

object ThemeLocals {
    /** LocalColorScheme, read as ColorPalette (a local nobody provides, computed from the real one). */
    @JvmField
    val colors: CompositionLocal<ColorPalette> = compositionLocalWithComputedDefaultOf { ColorPalette(LocalColorScheme.currentValue) }
}

// Also material's press state (PressState: its InteractionSource), a swipe state with its offset Animatable
// (SwipeState) and a suspend action (SuspendAction).
class PressState(@JvmField val interactionSource: androidx.compose.foundation.interaction.InteractionSource)

class SwipeState(
    @JvmField val animatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> =
        androidx.compose.animation.core.Animatable(0f),
)

typealias SuspendAction = suspend () -> Unit

/** CheckboxColors under an invented name (ControlColors): the real colours, or null for the defaults. */
class ControlColors(@JvmField val real: androidx.compose.material3.CheckboxColors?)

/** NavigationBar (Panels.panel): modifier, containerColor, contentColor, tonalElevation, windowInsets, content. */
object Panels {
    @JvmStatic
    fun panel(
        modifier: androidx.compose.ui.Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float,
        windowInsets: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = u0.runComposable(composer, changed) {
        androidx.compose.material3.NavigationBar(modifier ?: androidx.compose.ui.Modifier, content = u0.asFunction(content))
    }
}

// Also material3's SheetState pieces: SheetValue, the anchored-drag state's confirmValueChange (DragState), the
// sheet state with its expand action (SheetState), the expand job (SheetHandler, kind 6) and a sheet's open check
// (SheetController).
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

class DragState(@JvmField val confirmChange: (Any?) -> Boolean)

class SheetState(@JvmField val dragState: DragState, @JvmField val expand: suspend () -> Unit)

class SheetHandler(@JvmField val sheet: SheetState, completion: Any?, @JvmField val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sheet.expand()
}

class SheetController(@JvmField val visible: () -> Boolean) {
    fun isOpen(): Boolean = visible()
}

/** Card (Cards.card): modifier, shape, colors, elevation, border (a set bit 1..4 of [defaults] keeps that default), content. */
object Cards {
    @JvmStatic
    fun card(
        modifier: androidx.compose.ui.Modifier?, shape: Shape?, colors: androidx.compose.material3.CardColors?,
        elevation: androidx.compose.material3.CardElevation?, border: androidx.compose.foundation.BorderStroke?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = u0.runComposable(composer, changed) {
        androidx.compose.material3.Card(
            modifier ?: androidx.compose.ui.Modifier,
            if (defaults and 2 != 0 || shape == null) androidx.compose.material3.CardDefaults.shape else shape,
            if (defaults and 4 != 0 || colors == null) androidx.compose.material3.CardDefaults.cardColors() else colors,
            if (defaults and 8 != 0 || elevation == null) androidx.compose.material3.CardDefaults.cardElevation() else elevation,
            if (defaults and 16 != 0) null else border,
            content = u0.asFunction(content),
        )
    }
}
