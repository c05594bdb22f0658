// Stands for androidx.compose.ui.platform's ViewCompatShims: setImportantForContentCapture (b_2.e) and
// getContentCaptureSession (a.a).
package k2

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object b_2 {
    @JvmStatic
    fun e(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}

object a {
    @JvmStatic
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}
