package app.grades

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The lowered composables and slots RootContentLambda's app kinds (0-8) call; each hands the call to a real composable
// through the composer.

/** The homework categories with their lists (RootContentLambda kind 1): AssignmentScreens.AssignmentCategories. */
@Suppress("UNCHECKED_CAST")
fun ListContainer(repository: ContentRepository, navigate: Function1<*, *>, composer: u0.r_2, changed: Int) =
    AssignmentScreens.AssignmentCategories(repository, navigate as (MonitorRoute) -> Unit, composer, changed)

/** A course's loaded summaries (BoundLambda kind 0, DelegatingLambda kind 3): SummaryScreens' CourseSummariesList. */
fun ListContainer(
    summaries: CourseSummaries, refresh: () -> Unit, navigate: (MonitorRoute) -> Unit, composer: u0.r_2, changed: Int,
) = u0.runComposable(composer, changed) { CourseSummariesList(summaries, refresh, navigate) }

/** A one-line filter field (RootContentLambda kind 2): the text, and [onChange] with each edit. */
fun FilterBar(text: String, onChange: Function1<*, *>, composer: u0.r_2, changed: Int) =
    u0.runComposable(composer, changed) { FilterField(text, u0.asFunction(onChange)) }

@Composable
private fun FilterField(text: String, onChange: (String) -> Unit) {
    OutlinedTextField(
        text, onChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text("筛选") }, singleLine = true,
    )
}

/** One learning-overview row (RootContentLambda kind 6): OverviewScreens.ProblemRow, narrow. */
fun OverviewRow(item: OverviewProblem, onClick: Function0<*>, composer: u0.r_2, changed: Int) =
    u0.runComposable(composer, changed) { ProblemRow(item, false, false, u0.asFunction(onClick)) }

/** The filters' line with its button (RootContentLambda kind 7), lowered. */
fun DateRangeText(filters: OverviewFilters, onClick: Function0<*>, composer: u0.r_2, changed: Int) =
    u0.runComposable(composer, changed) { DateRangeText(filters, u0.asFunction<() -> Unit>(onClick)) }

/** The label of the sign-out dialog's confirm button (RootContentLambda kind 5): "退出登录" (ContentRenderer kind 10). */
val signOutConfirmLabel: c1.e_2 = c1.e_2(-1288466385, ContentRenderer(10), false)
