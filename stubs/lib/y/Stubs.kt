// Stands for androidx.compose.foundation.relocation.BringIntoViewRequester (a = bringIntoView).
@file:Suppress("UNCHECKED_CAST")

package y

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class b_2(val real: BringIntoViewRequester) {
    fun a(rect: Rect?, cont: Continuation<*>): Any? =
        (suspend { real.bringIntoView(rect) } as suspend () -> Any?)
            .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}
