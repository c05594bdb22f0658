// Stands for androidx.compose.ui.platform.PlatformTextInputSession: its view (d) and startInputMethod (a).
@file:Suppress("UNCHECKED_CAST")

package h2

import android.view.View
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class w0_2(val real: PlatformTextInputSession) {
    val d: View get() = real.view

    fun a(request: PlatformTextInputMethodRequest, cont: Continuation<*>): Any? =
        (suspend { real.startInputMethod(request) } as suspend () -> Any?)
            .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}

/** The platform composition locals read by their shrunk names: h LocalDensity, k LocalFontFamilyResolver, n LocalLayoutDirection. */
object w1_2 {
    @JvmField
    val h: androidx.compose.runtime.CompositionLocal<*> = androidx.compose.ui.platform.LocalDensity

    @JvmField
    val k: androidx.compose.runtime.CompositionLocal<*> = androidx.compose.ui.platform.LocalFontFamilyResolver

    @JvmField
    val n: androidx.compose.runtime.CompositionLocal<*> = androidx.compose.ui.platform.LocalLayoutDirection
}
