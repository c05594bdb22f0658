package app.grades

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

private class GradeListContent2(
    private val data: SummaryPage,
    private val hasFilter: Boolean,
    private val onFilter: ((String) -> Unit)?,
    private val items: List<Any>,
    private val onSelect: () -> Unit,
    private val onAction: ((String) -> Unit)?,
    private val title: String,
    private val onTitle: ((TextFieldValue) -> Unit)?,
    private val onHeader: (() -> Unit)?,
    private val subtitle: String,
    private val onSubtitle: ((Boolean) -> Unit)?,
    private val selection: MutableState<Boolean>,
    private val visibility: MutableState<Boolean>,
    private val pageSize: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            CourseBlockRenderer(data = data, modifier = Modifier.fillMaxWidth(), onOpen = onSelect)
        }
        if (data.submittedCount != null) {
            lazyListScope.item {
                ComposeActionDispatcher(
                    data = data,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        if (data.completionUrl.isBlank().not()) {
            lazyListScope.item {
                SubmissionSummaryLambda(
                    data = data,
                    onGradeChange = onAction,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        if (hasFilter && onFilter != null && data.records.isEmpty()) {
            lazyListScope.item {
                ActionRowContent(
                    onSync = title,
                    onMove = onTitle,
                    onDelete = onHeader,
                )
            }
        }
        if (data.records.isNotEmpty()) {
            lazyListScope.item {
                RoleFlowContent(
                    subtitle = subtitle,
                    onSubtitle = onSubtitle,
                    data = data,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        lazyListScope.item {
            DisplayOptionsContent(
                selection = selection,
                data = data,
                visibility = visibility,
            )
        }
        lazyListScope.items(
            count = items.size,
            key = ListItemGetter(items, 2),
            contentType = ListItemGetter(items, 3),
            itemContent = ItemListLambda(pageSize, items, onAction),
        )
        if (items.isEmpty()) {
            lazyListScope.item {
                StudentListItemContent(visibility = visibility)
            }
        }
        if (onFilter != null && !visibility.value) {
            lazyListScope.item {
                SubmissionSummaryLambda(
                    data = data,
                    onGradeChange = onFilter,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
