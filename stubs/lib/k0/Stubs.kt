// Stands for androidx.compose.ui.text.input's legacy adapter: the service adapter (b_2: c = current request), ImeOptions holder (l_2), its editor options (a), InputMethodManager access (k_2) and LegacyTextInputMethodRequest (p_2).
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
}
