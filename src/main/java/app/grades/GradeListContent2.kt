package app.grades

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.course.ui.CourseBlockRenderer

class SummaryPageContent(
    private val data: SummaryPage,
    private val hasFilter: Boolean,
    private val onFilter: ((String) -> Unit)?,
    private val items: List<Any>,
    private val onSelect: () -> Unit,
    private val onAction: ((MonitorRoute) -> Unit)?,
    private val title: String,
    private val onTitle: ((String) -> Unit)?,
    private val onHeader: (() -> Unit)?,
    private val subtitle: String,
    private val onSubtitle: ((String) -> Unit)?,
    private val selection: MutableState<Boolean>,
    private val visibility: MutableState<Boolean>,
    private val pageSize: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            CourseBlockRenderer(data, 8, onSelect).invoke(this, u0.r_2.of(currentComposer), 0)
        }
        if (data.submittedCount != null) {
            lazyListScope.item {
                SummaryCounts(
                    data = data,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        if (data.completionUrl.isBlank().not() && onAction != null) {
            lazyListScope.item {
                SubmissionSummaryLambda(
                    u0.asFunction(onAction),
                    data,
                ).invoke(this, u0.r_2.of(currentComposer), 0)
            }
        }
        if (hasFilter && onFilter != null && data.groups.isEmpty()) {
            lazyListScope.item {
                AssignmentItemLambda(
                    title,
                    onTitle,
                    onHeader,
                    1,
                ).invoke(this, u0.r_2.of(currentComposer), 0)
            }
        }
        if (data.groups.isNotEmpty()) {
            lazyListScope.roleFilterItem(
                subtitle,
                { onSubtitle?.invoke(it) },
                FilterOptions(data.groups),
            )
        }
        lazyListScope.item {
            ActionRowContent(
                selection,
                data,
                visibility,
                0,
            ).invoke(this, u0.r_2.of(currentComposer), 0)
        }
        lazyListScope.items(
            count = items.size,
            key = u0.asFunction(ListItemGetter(2, items)),
            contentType = u0.asFunction(ListItemGetter(3, items)),
            itemContent = u0.asFunction(c1.e_2(-1529569710, ItemListLambda(pageSize, items, onAction?.let(::NavigateFunction)), true)),
        )
        if (items.isEmpty()) {
            lazyListScope.item {
                StudentListItemContent(2, u0.asFunction(visibility))(this)
            }
        }
        if (onFilter != null && !visibility.value) {
            lazyListScope.item {
                SubmissionSummaryLambda(
                    data,
                    onFilter,
                ).invoke(this, u0.r_2.of(currentComposer), 0)
            }
        }
    }
}
