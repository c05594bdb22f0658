// Stand-in for androidx.compose.foundation.layout.SizeKt under its shrunk name c_2: FillWholeMaxWidth (a),
// Modifier.height (c) and FillWholeMaxSize (field c), Modifier.heightIn (e), Modifier.size (h), Modifier.width (l); PaddingKt as b_2 (padding).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight); a set bit of [defaults] leaves that bound unspecified. */
    @JvmStatic
    fun g(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.sizeIn(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (defaults and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (defaults and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            if (defaults and 8 != 0) Dp.Unspecified else Dp(maxHeight),
        )

    /** Modifier.fillMaxWidth(): the real FillWholeMaxWidth element. */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.height(height). */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.heightIn(min, max); a set bit of [defaults] (1 min, 2 max) leaves that bound unspecified. */
    @JvmStatic
    fun e(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else Dp(min),
        if (defaults and 2 != 0) Dp.Unspecified else Dp(max),
    )

    /** Modifier.size(size). */
    @JvmStatic
    fun h(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.width(width) on the empty Modifier (an outlined call). */
    @JvmStatic
    fun l(width: Float): Modifier = Modifier.width(Dp(width))

    /** Modifier.fillMaxSize(): the real FillWholeMaxSize element. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxHeight(): the real FillWholeMaxHeight element. */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** Modifier.defaultMinSize(minWidth, minHeight); a set bit of [defaults] (1 minWidth, 2 minHeight) leaves it unspecified. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): Modifier = modifier.defaultMinSize(
        if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth),
        if (defaults and 2 != 0) Dp.Unspecified else Dp(minHeight),
    )

    /** Modifier.widthIn(min, max); a set bit of [defaults] (1 min, 2 max) leaves that bound unspecified. */
    @JvmStatic
    fun m(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.widthIn(
        if (defaults and 1 != 0) Dp.Unspecified else Dp(min),
        if (defaults and 2 != 0) Dp.Unspecified else Dp(max),
    )

    /** sizeIn(minWidth, minHeight, maxWidth) with maxHeight left out; the bits of [defaults] as in g. */
    @JvmStatic
    fun k(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, defaults: Int): Modifier =
        g(modifier, minWidth, minHeight, maxWidth, 0f, defaults or 8)
}

/** PaddingKt: Modifier.padding(all) (g) and Modifier.padding(horizontal, vertical) with its default mask (i). */
object b_2 {
    /** Modifier.padding(start, top, end) (bottom 0); a set bit of [defaults] (1 start, 2 top, 4 end) leaves that side at 0. */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int): Modifier = modifier.padding(
        if (defaults and 1 != 0) Dp(0f) else Dp(start),
        if (defaults and 2 != 0) Dp(0f) else Dp(top),
        if (defaults and 4 != 0) Dp(0f) else Dp(end),
        Dp(0f),
    )

    @JvmStatic
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** A set bit of [defaults] (1 horizontal, 2 vertical) leaves that padding at 0. */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        horizontal = if (defaults and 1 != 0) Dp(0f) else Dp(horizontal),
        vertical = if (defaults and 2 != 0) Dp(0f) else Dp(vertical),
    )
}
