package app.grades

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.course.ui.CourseBlockRenderer
import kotlinx.coroutines.CoroutineScope

class ProgressListContent(
    private val header: Session,
    private val onBack: MonitorViewModel,
    private val progressStore: DomainChoice,
    private val onSettings: () -> Unit,
    private val themeState: Settings,
    private val viewModel: CoroutineScope,
    private val navigator: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        lazyListScope.item {
            CourseBlockRenderer(
                header,
                6, onBack
            ).invoke(this, u0.r_2.of(currentComposer), 0)
        }
        lazyListScope.item {
            DomainSelectorContent(
                progressStore
            )
        }
        lazyListScope.item {
            CourseBlockRenderer(
                onSettings, 17,
                "切换域"
            ).invoke(this, u0.r_2.of(currentComposer), 0)
        }
        lazyListScope.item(
            content = AssignmentScreens.appearanceHeading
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
                0, u0.asFunction(navigator)
            )(this)
        }
    }
}
