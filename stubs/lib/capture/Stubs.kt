// Stands for androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback's image capture: draws a part into the session and returns the bounds drawn.
@file:Suppress("UNCHECKED_CAST")

package capture

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ScrollCaptureHandler(val capture: suspend (ScrollCaptureSession, IntRect) -> IntRect) {
    companion object {
        fun captureImage(handler: ScrollCaptureHandler, session: ScrollCaptureSession, bounds: IntRect, cont: Continuation<*>): Any? =
            (suspend { handler.capture(session, bounds) } as suspend () -> Any?)
                .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
    }
}
