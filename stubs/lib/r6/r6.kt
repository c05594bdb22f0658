// Stand-ins for io.noties.markwon.image: AsyncDrawable (b_2: a() hasResult, f the result, c the ImageSize, h and i the
// last known canvas width and text size), AsyncDrawableLoader merged with ImageSizeResolver (h_2: c load, a cancel,
// d resolveImageSize) and ImageSize (i_2), handed on to the real classes.
package r6

import android.graphics.Rect
import android.graphics.drawable.Drawable
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.AsyncDrawableLoader
import io.noties.markwon.image.ImageSize
import io.noties.markwon.image.ImageSizeResolver

open class b_2(destination: String, loader: h_2, resolver: h_2, imageSize: i_2?) :
    AsyncDrawable(destination, loader, resolver.sizeResolver, imageSize?.real) {
    /** The image size as the shrunk code reads it. */
    @JvmField val c: i_2? = imageSize

    /** The result drawable. */
    @JvmField var f: Drawable? = null

    /** The last known canvas width. */
    @JvmField var h: Int = 0

    /** The last known text size. */
    @JvmField var i: Float = 0f

    /** hasResult. */
    fun a(): Boolean = hasResult()

    override fun setResult(result: Drawable) {
        f = result
        super.setResult(result)
    }

    override fun initWithKnownDimensions(width: Int, textSize: Float) {
        h = width
        i = textSize
        super.initWithKnownDimensions(width, textSize)
    }
}

abstract class h_2 : AsyncDrawableLoader() {
    /** load. */
    open fun c(drawable: b_2) = Unit

    /** cancel. */
    open fun a(drawable: b_2) = Unit

    /** resolveImageSize: the result's bounds. */
    open fun d(drawable: b_2): Rect = drawable.f?.bounds ?: Rect()

    /** This resolver as Markwon's ImageSizeResolver. */
    val sizeResolver: ImageSizeResolver = object : ImageSizeResolver() {
        override fun resolveImageSize(drawable: AsyncDrawable): Rect = d(drawable as b_2)
    }

    override fun load(drawable: AsyncDrawable) {
        if (drawable is b_2) c(drawable)
    }

    override fun cancel(drawable: AsyncDrawable) {
        if (drawable is b_2) a(drawable)
    }

    override fun placeholder(drawable: AsyncDrawable): Drawable? = null
}

/** ImageSize: width (a) and height (b). */
class i_2(@JvmField val real: ImageSize) {
    @JvmField val a: l9.c_2? = real.width?.let { l9.c_2(it) }
    @JvmField val b: l9.c_2? = real.height?.let { l9.c_2(it) }
}

/** AsyncDrawableSpan(theme, drawable, alignment, replacementTextIsLink). */
open class f_2(theme: f6.e_2, drawable: b_2, alignment: Int, replacementTextIsLink: Boolean) :
    io.noties.markwon.image.AsyncDrawableSpan(theme.real, drawable, alignment, replacementTextIsLink)
