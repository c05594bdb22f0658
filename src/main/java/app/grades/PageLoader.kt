package app.grades

import androidx.compose.runtime.Composer

class PageLoader(
    private val data: Int,
    private val onSuccess: ((String) -> Unit)?,
) : Function4<SummaryPage, () -> Unit, Composer, Int, Unit> {
    override fun invoke(p1: SummaryPage, p2: () -> Unit, p3: Composer, p4: Int) {
        FilteredList(
            screen = p1,
            contentPadding = data,
            resources = p2,
            onScroll = onSuccess,
            dimens = null,
            onFilter = null,
            onSubtitle = null,
            onHeader = null,
            onAction = false,
            onBack = null,
            onLayout = null,
            verifyResult = p3,
            screenState = p4.and(14).or(p4.shl(3).and(896)),
            color = 2032,
        )
    }
}
