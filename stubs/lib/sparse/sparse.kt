// Stands for Compose's AndroidContentCaptureManager as the view's translation responses reach it: it takes the
// LongSparseArray of ViewTranslationResponses.
package sparse

import android.util.LongSparseArray

fun interface LongSparseArrayOwner {
    fun onVirtualViewTranslationResponses(responses: LongSparseArray<*>)
}
