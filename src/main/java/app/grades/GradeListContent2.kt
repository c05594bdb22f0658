/*
 * Builds the rows of a lazy list for a summary page, as a function passed to a LazyListScope. The
 * rows come in a fixed order: a header block, an optional counts row, an optional completion link,
 * and either a search row or a group filter. After those come an action row, one row per entry of
 * items, an empty-state row when items is empty, and a paging footer. Each optional row appears
 * only when its data is present and its callback is non-null. The two filter flags are shared
 * MutableState holders read by the action row, the empty state and this builder.
 */
package app.grades

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.course.ui.CourseBlockRenderer

/**
 * The onlyOwn and onlyPending holders themselves are handed to child rows, not their current
 * values. onlyPending.value is read once while the rows are built.
 */
class SummaryPageContent(
    private val data: SummaryPage,
    private val searchEnabled: Boolean,
    private val onPage: ((String) -> Unit)?,
    private val items: List<Any>,
    private val onRefresh: () -> Unit,
    private val navigate: ((MonitorRoute) -> Unit)?,
    private val query: String,
    private val onQueryChange: ((String) -> Unit)?,
    private val onSearch: (() -> Unit)?,
    private val group: String,
    private val onGroupChange: ((String) -> Unit)?,
    private val onlyOwn: MutableState<Boolean>,
    private val onlyPending: MutableState<Boolean>,
    private val uid: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            CourseBlockRenderer(data, 8, onRefresh).invoke(this, u0.r_2.of(currentComposer), 0)
        }
        // The counts row appears only when the page reports a submitted count.
        if (data.submittedCount != null) {
            lazyListScope.item {
                SummaryCounts(
                    data = data,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // The completion row needs both a non-blank completionUrl and a navigate callback. Without
        // a callback there would be nowhere to send the route.
        if (data.completionUrl.isBlank().not() && navigate != null) {
            lazyListScope.item {
                SubmissionSummaryLambda(
                    u0.asFunction(navigate),
                    data,
                ).invoke(this, u0.r_2.of(currentComposer), 0)
            }
        }
        // The search row is shown only when search is enabled, paging is available and the page
        // has no groups. When groups exist, the group filter below takes its place.
        if (searchEnabled && onPage != null && data.groups.isEmpty()) {
            lazyListScope.item {
                AssignmentItemLambda(
                    query,
                    onQueryChange,
                    onSearch,
                    1,
                ).invoke(this, u0.r_2.of(currentComposer), 0)
            }
        }
        // With a null onGroupChange the filter still renders, but selections are dropped.
        if (data.groups.isNotEmpty()) {
            lazyListScope.roleFilterItem(
                group,
                { onGroupChange?.invoke(it) },
                FilterOptions(data.groups),
            )
        }
        lazyListScope.item {
            ActionRowContent(
                onlyOwn,
                data,
                onlyPending,
                0,
            ).invoke(this, u0.r_2.of(currentComposer), 0)
        }
        // Emits one row per entry in items. Key and content type are derived per index from the
        // same list, and each row gets uid and navigate wrapped in NavigateFunction when navigate
        // is non-null.
        lazyListScope.items(
            count = items.size,
            key = u0.asFunction(ListItemGetter(2, items)),
            contentType = u0.asFunction(ListItemGetter(3, items)),
            itemContent = u0.asFunction(c1.e_2(-1529569710, ItemListLambda(uid, items, navigate?.let(::NavigateFunction)), true)),
        )
        // Placed after the items block, so the empty state shows directly under the action row
        // when nothing matched.
        if (items.isEmpty()) {
            lazyListScope.item {
                StudentListItemContent(2, u0.asFunction(onlyPending))(this)
            }
        }
        // The paging footer is hidden while the pending-only filter is on, and is absent entirely
        // without an onPage callback.
        if (onPage != null && !onlyPending.value) {
            lazyListScope.item {
                SubmissionSummaryLambda(
                    data,
                    onPage,
                ).invoke(this, u0.r_2.of(currentComposer), 0)
            }
        }
    }
}
