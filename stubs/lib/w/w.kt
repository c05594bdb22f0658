// Stand-ins for androidx.compose.foundation.lazy.grid: LazyGridScope (g_2: item as n, its interval list c with addInterval
// as a, DefaultSpan as e) and LazyGridInterval (f_2: key, span, type, item).
package w

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable


/** A LazyGridScope (sealed, so held, not implemented): lowered grid content adds its items through it. */
class g_2(@JvmField val real: LazyGridScope) {
    /** The grid's intervals: a(count, interval) adds count items. */
    @JvmField
    val c: Intervals = Intervals(real)

    class Intervals(private val real: LazyGridScope) {
        fun a(count: Int, interval: f_2) = real.items(
            count,
            interval.key?.let { u0.asFunction<(Int) -> Any>(it) },
            u0.asFunction<LazyGridItemSpanScope.(Int) -> GridItemSpan>(interval.span),
            u0.asFunction<(Int) -> Any?>(interval.type),
            u0.asFunction<@Composable LazyGridItemScope.(Int) -> Unit>(interval.item),
        )
    }

    companion object {
        /** item(span = span, content = content). */
        @JvmStatic
        fun n(scope: g_2, span: Any?, content: Any) = scope.real.item(
            span = span?.let { u0.asFunction<LazyGridItemSpanScope.() -> GridItemSpan>(it) },
            content = u0.asFunction<@Composable LazyGridItemScope.() -> Unit>(content),
        )

        /** The default span of an item: one cell. */
        @JvmField
        val e: (LazyGridItemSpanScope, Int) -> GridItemSpan = { _, _ -> GridItemSpan(1) }
    }
}

/** LazyGridInterval(key, span, type, item). */
class f_2(@JvmField val key: Any?, @JvmField val span: Any, @JvmField val type: Any, @JvmField val item: Any)

// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive under its shrunk name (w.a): the minimum cell
// size in dp (a).

class a(@JvmField val a: Float)

// Also LazyGridState (m_2: its orientation q, from the real state's layout info).

class m_2(@JvmField val real: androidx.compose.foundation.lazy.grid.LazyGridState) {
    val q: androidx.compose.foundation.gestures.Orientation get() = real.layoutInfo.orientation
}
