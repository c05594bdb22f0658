/*
 * Adds seven items to a lazy list in a fixed order: a renderer built from the session, the domain
 * selector, a renderer wired to onSwitchDomain, the appearance heading, two appearance settings
 * and a final item built from signOutDialogVisible.
 */
package app.grades

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.course.ui.CourseBlockRenderer
import kotlinx.coroutines.CoroutineScope

/**
 * As a (LazyListScope) -> Unit, an instance can be passed wherever a lazy list's content lambda is
 * expected, and invoke adds the items.
 */
class AccountPanelContent(
    private val session: Session,
    private val viewModel: MonitorViewModel,
    private val domain: DomainChoice,
    private val onSwitchDomain: () -> Unit,
    private val settings: Settings,
    private val scope: CoroutineScope,
    private val signOutDialogVisible: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        lazyListScope.item {
            CourseBlockRenderer(
                session,
                6, viewModel
            ).invoke(this, u0.r_2.of(currentComposer), 0)
        }
        lazyListScope.item {
            DomainSelectorContent(
                domain
            )
        }
        lazyListScope.item {
            CourseBlockRenderer(
                onSwitchDomain, 17,
                "切换域"
            ).invoke(this, u0.r_2.of(currentComposer), 0)
        }
        lazyListScope.item(
            content = AssignmentScreens.appearanceHeading
        )
        // Both appearance items share settings, scope and viewModel and differ only in the last
        // argument, 0 here and 1 next.
        lazyListScope.item {
            AppearanceSettingContent(
                settings,
                scope,
                viewModel,
                0
            ).Content()
        }
        lazyListScope.item {
            AppearanceSettingContent(
                settings,
                scope,
                viewModel,
                1
            ).Content()
        }
        lazyListScope.item {
            StudentListItemContent(
                0, u0.asFunction(signOutDialogVisible)
            )(this)
        }
    }
}
