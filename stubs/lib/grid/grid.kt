// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemScope (GridItemScope).
package grid

typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope

// Also LazyGridItemSpanScope (ItemSpanScope) and GridItemSpan(currentLineSpan) (ItemSpan).
typealias ItemSpanScope = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

fun ItemSpan(currentLineSpan: Int): androidx.compose.foundation.lazy.grid.GridItemSpan =
    androidx.compose.foundation.lazy.grid.GridItemSpan(currentLineSpan)
