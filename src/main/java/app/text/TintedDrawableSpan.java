package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class TintedDrawableSpan extends r6.f_2 {
    public final ImageSpanInfo drawable;
    public final int textColor;
    public boolean colorApplied;

    public TintedDrawableSpan(f6.e_2 context, ImageSpanInfo drawable, int textColor) {
        super(context, drawable, 2, false);
        this.drawable = drawable;
        // A nonzero textColor tints the drawable; 0 lets draw take the paint color.
        this.textColor = textColor;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // Tinting happens at most once. Until d.a() is true and the drawable is a k9.b_2, every
        // draw tries again.
        if (!colorApplied) {
            r6.b_2 d = this.drawable;
            if (d.a()) {
                Drawable img = d.f;
                // Tint the drawable once with textColor, or else the current text color.
                if (img instanceof k9.b_2) {
                    ((k9.b_2) img).a.d = new l9.b_2(textColor != 0 ? textColor : paint.getColor());
                    colorApplied = true;
                }
            }
        }
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
