/*
 * Grid item holding the search bar. It passes the query, the change and search callbacks, and a
 * placeholder for searching courses or contests (chosen by isCourse) to Components.searchBar. It
 * skips composition under the same changed-bit test as the not-found item.
 */
package app.grades

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import runtime.ComposeRuntime

class SearchResultItem(
    @JvmField val query: String,
    @JvmField val onQueryChange: Function1<String, Unit>,
    @JvmField val onSearch: Function0<Unit>,
    @JvmField val isCourse: Boolean,
) : Function3<LazyGridItemScope, ComposeRuntime, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: ComposeRuntime, changed: Int) {
        val bit_mask = changed

        if (composer.shouldRun(bit_mask and 1, (bit_mask and 0x11) != 16)) {
            val placeholder = if (isCourse) "搜索课程" else "搜索比赛"
            Components.searchBar(query, onQueryChange, onSearch, placeholder, composer, 0)
        } else {
            composer.skipRest()
        }
    }

}
