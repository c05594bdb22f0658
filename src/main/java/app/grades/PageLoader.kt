/*
 * Composable adapter that renders a summary page through FilteredList using only the page, uid,
 * refresh and navigate callback. Paging, search and grouping are switched off by passing null or
 * false.
 */
package app.grades

import androidx.compose.runtime.Composer

class PageLoader(
    private val data: Int,
    private val onSuccess: ((String) -> Unit)?,
) : Function4<SummaryPage, () -> Unit, Composer, Int, Unit> {
    override fun invoke(p1: SummaryPage, p2: () -> Unit, p3: Composer, p4: Int) {
        // Change flags are remapped per Compose's three-bits-per-parameter layout. Bits 1-3 (mask
        // 14) stay on page, and the caller's bits 4-6, for p2, shift up three into mask 896, the
        // refresh slot.
        FilteredList(
            page = p1,
            uid = data,
            refresh = p2,
            navigate = onSuccess,
            onPage = null,
            query = null,
            onQueryChange = null,
            onSearch = null,
            searchEnabled = false,
            group = null,
            onGroupChange = null,
            composer = p3,
            changed = p4.and(14).or(p4.shl(3).and(896)),
            defaults = 2032,
        )
    }
}
