// Stand-in for androidx.compose.ui.text.android.style.TypefaceSpan (d_2): sets its typeface on the text paint.
package h6

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class d_2(@JvmField val kind: Int, @JvmField val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
