/*
 * Chooses display bounds for a drawable from its intrinsic bounds and a width tw. Mode 0 forces
 * the width to tw, and mode 1 only shrinks wider images to tw. Any other mode applies the optional
 * width and height spec and keeps the aspect ratio for the missing side.
 */
package app.text;

import android.graphics.Rect;

public final class ImageSizeResolver extends r6.h_2 {

    public final int mode;

    public ImageSizeResolver(int mode) {
        this.mode = mode;
    }

    /**
     * Converts a size value to pixels. {@code em} values are multiplied by the font size,
     * other values are used as they are.
     */
    public static int toPixels(l9.c_2 value, float fontSize) {
        String unit = (String) value.c;
        float amount = value.b;
        // Adding 0.5 before the int cast rounds half up: 1.5em at font size 15 is 22.5, which
        // becomes 23.
        return (int) (("em".equals(unit) ? amount * fontSize : amount) + 0.5f);
    }

    @Override
    public final Rect d(r6.b_2 drawable) {
        switch (this.mode) {
            case 0: return fitWidth(drawable);
            case 1: return clampWidth(drawable);
            default: break;
        }
        r6.b_2 d = drawable;
        r6.i_2 size = d.c;
        Rect intrinsic = d.f.getBounds();
        int tw = d.h;
        float fontSize = d.i;
        if (size == null) {
            int iw = intrinsic.width();
            // With no spec, a wider image shrinks to tw: 600x400 with tw 300 becomes 300x200. A
            // narrower image keeps its bounds.
            if (iw > tw) {
                int scaledH = (int) (intrinsic.height() / ((float) iw / tw) + 0.5f);
                intrinsic = new Rect(0, 0, tw, scaledH);
            }
            return intrinsic;
        }
        l9.c_2 wVal = size.a;
        l9.c_2 hVal = size.b;
        float ratio = (float) intrinsic.width() / intrinsic.height();
        if (wVal != null) {
            // Percent widths are relative to tw, so 50% of 300 gives 150.
            int w = "%".equals((String) wVal.c)
                    ? (int) (wVal.b / 100.0f * tw + 0.5f)
                    : toPixels(wVal, fontSize);
            int h;
            // A percent height is ignored and the height follows the aspect ratio: width 150 with
            // intrinsic 200x100 gives height 75.
            if (hVal != null && !"%".equals((String) hVal.c)) {
                h = toPixels(hVal, fontSize);
            } else {
                h = (int) (w / ratio + 0.5f);
            }
            return new Rect(0, 0, w, h);
        }
        if (hVal != null && !"%".equals((String) hVal.c)) {
            int h = toPixels(hVal, fontSize);
            int w = (int) (h * ratio + 0.5f);
            return new Rect(0, 0, w, h);
        }
        return intrinsic;
    }

    private Rect fitWidth(r6.b_2 drawable) {
        Rect intrinsic = drawable.f.getBounds();
        int tw = drawable.h;
        int iw = intrinsic.width();
        // A narrower image is stretched to tw but keeps its height, so 100x50 with tw 300 becomes
        // 300x50.
        if (iw < tw) {
            int ih = intrinsic.height();
            return new Rect(0, 0, tw, ih);
        } else if (iw > tw) {
            int scaledH = (int) (tw / ((float) iw / intrinsic.height()) + 0.5f);
            return new Rect(0, 0, tw, scaledH);
        }
        return intrinsic;
    }

    private Rect clampWidth(r6.b_2 drawable) {
        Rect intrinsic = drawable.f.getBounds();
        int tw = drawable.h;
        int iw = intrinsic.width();
        if (iw > tw) {
            int scaledH = (int) (tw / ((float) iw / intrinsic.height()) + 0.5f);
            return new Rect(0, 0, tw, scaledH);
        }
        return intrinsic;
    }
}
