// Stands for androidx.compose.ui.text.input's legacy adapter: the service adapter (b_2: c = current request, a_2 = the text
// input node), ImeOptions holder (l_2), its editor options (a), InputMethodManager access (k_2), LegacyTextInputMethodRequest
// (p_2, with the fields startInput sets: h value, i ImeOptions, c onEditCommand, d onImeActionPerformed, e the
// LegacyTextFieldState, f the selection manager, g the ViewConfiguration), the LegacyPlatformTextInputNode (InputNode: s_3
// state, t selection manager) and foundation's CursorAnimationState (g_2: c.g() the cursor alpha).
package k0

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.text.input.ImeOptions

class l_2(val imeOptions: ImeOptions = ImeOptions.Default)

class a(val options: l_2?)

class b_2 {
    @JvmField
    var c: p_2? = null

    @JvmField
    var a_2: InputNode? = null
}

/** LegacyPlatformTextInputNode: a modifier node that reads composition locals; its text field state and selection manager. */
class InputNode : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    @JvmField
    var s_3: Any? = null

    @JvmField
    var t: Any? = null
}

/** CursorAnimationState: the cursor's alpha (c, read with g()). */
class g_2(@JvmField val c: CursorAlpha = CursorAlpha())

class CursorAlpha(@JvmField val real: androidx.compose.runtime.MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(0f)) {
    fun g(): Float = real.floatValue
}

class k_2(val view: View) {
    fun startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 33) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).startStylusHandwriting(view)
        }
    }
}

class p_2(val view: View, val options: a, val handle: k_2) : PlatformTextInputMethodRequest {
    override fun createInputConnection(outAttributes: EditorInfo): InputConnection = BaseInputConnection(view, false)

    @JvmField var h: w2.w_2? = null
    @JvmField var i: ImeOptions? = null
    @JvmField var c: ((List<androidx.compose.ui.text.input.EditCommand>) -> Unit)? = null
    @JvmField var d: Function1<*, *>? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: androidx.compose.ui.platform.ViewConfiguration? = null
}
