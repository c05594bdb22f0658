/*
 * Drawable span that reports the drawable's right bound as its width and sets the line metrics
 * from the drawable's height. When d.a() is false, it falls back to the rounded width of the
 * measured text.
 */
package app.text;

import android.graphics.Paint;
import android.graphics.Rect;

public final class SizedDrawableSpan extends TintedDrawableSpan {
    public final ImageSpanInfo inlineDrawable;

    public SizedDrawableSpan(f6.e_2 context, ImageSpanInfo drawable, int textColor) {
        super(context, drawable, textColor);
        this.inlineDrawable = drawable;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        ImageSpanInfo d = this.inlineDrawable;
        if (d.a()) {
            Rect bounds = d.getBounds();
            if (fm != null) {
                // Center the drawable vertically on the baseline.
                int dHalf = bounds.bottom / 2;
                // Example: bottom 40 gives ascent -20 and descent 20, and an odd bottom of 41 also
                // gives 20 each.
                fm.descent = dHalf;
                fm.ascent = -dHalf;
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
            return bounds.right;
        }
        return (int) (paint.measureText(text, start, end) + 0.5f);
    }
}
