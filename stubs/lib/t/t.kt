// Stand-ins for androidx.compose.foundation.layout: RowScope (t.f1_2) and Spacer (t.d_2.d); ColumnScope (u_2; a = align), the column
// and box measure policies (r_2.a, m_2.d) and Arrangement (j_2: c Top, g spacedBy).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.foundation.layout.windowInsetsPadding

/** A RowScope: the real one it wraps. */
class f1_2(@JvmField val real: RowScope) : RowScope by real {
    override fun equals(other: Any?): Boolean = other is f1_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}

object d_2 {
    /** Spacer(modifier). */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer) = u0.runComposable(composer, 0) { Spacer(modifier) }

    /** Modifier.windowInsetsPadding(insets). */
    @JvmStatic
    fun n(modifier: Modifier, insets: androidx.compose.foundation.layout.WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
     * content): a null argument or a count of 0 means the real default.
     */
    @JvmStatic
    fun b(
        modifier: Modifier?, horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        itemVerticalAlignment: androidx.compose.ui.Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int, content: Any,
        composer: Composer, changed: Int,
    ) = u0.runComposable(composer, changed) {
        androidx.compose.foundation.layout.FlowRow(
            modifier = modifier ?: Modifier,
            horizontalArrangement = horizontalArrangement ?: androidx.compose.foundation.layout.Arrangement.Start,
            verticalArrangement = verticalArrangement ?: androidx.compose.foundation.layout.Arrangement.Top,
            itemVerticalAlignment = itemVerticalAlignment ?: androidx.compose.ui.Alignment.Top,
            maxItemsInEachRow = if (maxItemsInEachRow <= 0) Int.MAX_VALUE else maxItemsInEachRow,
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            content = u0.asFunction(content),
        )
    }
}

/** ColumnScope: the real one. */
typealias u_2 = androidx.compose.foundation.layout.ColumnScope

object r_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun a(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal,
        composer: Composer, changed: Int,
    ): androidx.compose.ui.layout.MeasurePolicy = androidx.compose.foundation.layout.ColumnMeasurePolicy(arrangement, alignment)
}

object m_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun d(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): androidx.compose.ui.layout.MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) without content. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) =
        u0.runComposable(composer, changed) { androidx.compose.foundation.layout.Box(modifier) }
}

object j_2 {
    /** Arrangement.Start. */
    @JvmField
    val a: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    /** Arrangement.Top. */
    @JvmField
    val c: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    /** Arrangement.spacedBy(space). */
    @JvmStatic
    fun g(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

    /** Arrangement.End. */
    @JvmField
    val b: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.End
}

/** WindowInsets (b0_2, w0_2, m1_2) and the modifiers made of them: insets padding (j1_2, n0), consumed insets (x0_2) and
 * the consumed-insets callback (v_2). */
class b0_2(@JvmField val real: androidx.compose.foundation.layout.WindowInsets)

class j1_2(insets: b0_2) : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier.windowInsetsPadding(insets.real)

class w0_2(@JvmField val real: androidx.compose.foundation.layout.WindowInsets)

class x0_2(insets: w0_2) : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier.consumeWindowInsets(insets.real)

class v_2(block: m7.c_2<Any?, Any?>) :
    androidx.compose.ui.Modifier by androidx.compose.ui.Modifier.onConsumedWindowInsetsChanged({ block(it) })

class m1_2(@JvmField val real: androidx.compose.foundation.layout.WindowInsets)

class n0(insets: m1_2) : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier.windowInsetsPadding(insets.real)

// ui.widgets.ContentLambda's row pieces: RowScopeInstance (g1_2.a_2), rowMeasurePolicy (d1_2.a), the measure-policy types
// (e1, t_2) and Arrangement.Horizontal (h_2, c_2).

/** RowScopeInstance: the real one. */
class g1_2 private constructor() : RowScope by androidx.compose.foundation.layout.RowScopeInstance {
    companion object {
        @JvmField
        val a_2: g1_2 = g1_2()
    }
}

object d1_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun a(
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical,
        composer: Composer, changed: Int,
    ): androidx.compose.ui.layout.MeasurePolicy = androidx.compose.foundation.layout.RowMeasurePolicy(arrangement, alignment)
}

typealias e1 = androidx.compose.ui.layout.MeasurePolicy

typealias t_2 = androidx.compose.ui.layout.MeasurePolicy

typealias h_2 = androidx.compose.foundation.layout.Arrangement.Horizontal

typealias c_2 = androidx.compose.foundation.layout.Arrangement.Horizontal

/** WindowInsets.union(update) (z_2): the insets both cover. */
fun z_2(base: m1_2, update: m1_2): m1_2 = m1_2(UnionInsets(base.real, update.real))

/** WindowInsets.union: the larger inset of the two on each side. */
private class UnionInsets(
    private val first: androidx.compose.foundation.layout.WindowInsets,
    private val second: androidx.compose.foundation.layout.WindowInsets,
) : androidx.compose.foundation.layout.WindowInsets {
    override fun getLeft(density: androidx.compose.ui.unit.Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection) =
        maxOf(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection))

    override fun getTop(density: androidx.compose.ui.unit.Density) = maxOf(first.getTop(density), second.getTop(density))

    override fun getRight(density: androidx.compose.ui.unit.Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection) =
        maxOf(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection))

    override fun getBottom(density: androidx.compose.ui.unit.Density) = maxOf(first.getBottom(density), second.getBottom(density))
}

/**
 * BoxWithConstraintsScopeImpl (t.q): the density it measures in (a_2, with n0 = toDp of pixels) and the packed
 * constraints (b).
 */
class q(density: androidx.compose.ui.unit.Density, @JvmField val b: Long) {
    @JvmField
    val a_2: DensityView = DensityView(density)

    class DensityView(@JvmField val real: androidx.compose.ui.unit.Density) : androidx.compose.ui.unit.Density by real {
        /** px.toDp(), in dp. */
        fun n0(px: Int): Float = with(real) { px.toDp().value }
    }
}

/** Arrangement.Horizontal (t.g_2): its spacing in dp (a()) and arrange (c). */
class g_2(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Horizontal) {
    fun a(): Float = real.spacing.value

    fun c(density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray, layoutDirection: androidx.compose.ui.unit.LayoutDirection, outPositions: IntArray) =
        with(real) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
}

/** RowScope.weight(1f) on [modifier]: the row's remaining width. */
fun f1_2.a(modifier: Modifier): Modifier = with(real) { modifier.weight(1f) }

/** ColumnScope.align: [modifier] placed at [alignment] across the column. */
fun u_2.a(modifier: Modifier, alignment: androidx.compose.ui.Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

/** Arrangement.spacedBy(space) for a whole number of dp. */
fun j_2.g(space: Int): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = g(space.toFloat())

/** PaddingValues(start, top, end, bottom) in dp (the shrunk PaddingValuesImpl constructor). */
fun y0_2(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(
        androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top),
        androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom),
    )
