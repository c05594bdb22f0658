// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemScope (GridItemScope).
package grid

typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
