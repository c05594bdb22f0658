package app.grades

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ProgressListContent(
    private val header: Session,
    private val onBack: MonitorViewModel,
    private val progressStore: DomainChoice,
    private val onSettings: () -> Unit,
    private val themeState: ThemeState,
    private val viewModel: CoroutineScope,
    private val navigator: MutableState<ProgressState>,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        lazyListScope.item {
            CourseBlockRenderer(
                header,
                onBack
            )
        }
        lazyListScope.item {
            DomainSelectorContent(
                progressStore
            )
        }
        lazyListScope.item {
            CourseBlockRenderer(
                progressStore,
                onSettings
            )
        }
        lazyListScope.item(
            content = AssignmentScreens.composableSlot31
        )
        lazyListScope.item {
            ProgressItemContent(
                themeState,
                viewModel,
                onBack,
                0
            ).Content()
        }
        lazyListScope.item {
            ProgressItemContent(
                themeState,
                viewModel,
                onBack,
                1
            ).Content()
        }
        lazyListScope.item {
            StudentListItemContent(
                navigator
            )
        }
    }
}
