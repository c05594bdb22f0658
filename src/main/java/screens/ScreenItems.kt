package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.grades.AssignmentScreens
import app.grades.ContentRenderer
import app.grades.ContestOverview
import app.grades.MonitorRoute
import app.grades.OpenTabAction
import androidx.compose.ui.unit.dp

// The items of the detail lists that ScreenContentRenderer kinds 1-6 build (the domain list, the contest, course,
// chapter and lesson pages, a message screen).

/** The lists' fixed items (ContentRenderer's texts): headings, empty texts, "你已参加本场比赛" and the homework hint. */
object ScreenSingletons {
    @JvmField val emptyPlaceholder: c1.e_2 = c1.e_2(-1288466320, ContentRenderer(3), false)
    @JvmField val summaryFooter: c1.e_2 = c1.e_2(-1288466319, ContentRenderer(19), false)
    @JvmField val listHeading: c1.e_2 = c1.e_2(-1288466318, ContentRenderer(15), false)
    @JvmField val emptyListPlaceholder: c1.e_2 = c1.e_2(-1288466317, ContentRenderer(16), false)
    @JvmField val emptySectionPlaceholder: c1.e_2 = c1.e_2(-1288466316, ContentRenderer(17), false)
    @JvmField val emptyGroupPlaceholder: c1.e_2 = c1.e_2(-1288466315, ContentRenderer(18), false)

    /** The homework page's hint above its stages (ContentRenderer kind 2), StageLambda kind 1's fixed item. */
    @JvmField val fixedItem: c1.e_2 = c1.e_2(-1288466272, ContentRenderer(2), false)
}

/** A contest page's link to its grade board (kind 0) or its summaries (kind 1): a card that runs OpenTabAction. */
class SectionItemContent(
    @JvmField val navigate: (Any?) -> Any?, @JvmField val contest: ContestOverview, @JvmField val host: MonitorRoute, @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val open = OpenTabAction(navigate as m7.c_2<Any?, Any?>, contest, host, kind)
        if (kind == 0) AssignmentScreens.ActionButton("成绩表", "本场比赛的成绩", open, composer as u0.r_2, changed as Int)
        else AssignmentScreens.ActionButton("学习总结", "本场比赛的总结提交情况", open, composer as u0.r_2, changed as Int)
        return Unit
    }
}

/** A contest's times: "开始 … · 结束 …". */
class SummaryItemContent(@JvmField val kind: Int, @JvmField val contest: ContestOverview) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        u0.runComposable(composer as u0.r_2, changed as Int) {
            Text(
                "开始 ${AssignmentScreens.formatTime(contest.beginAt)} · 结束 ${AssignmentScreens.formatTime(contest.endAt)}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        return Unit
    }
}

/** A message screen's title (kind 1) or its explanation (kind 2); kind 0 a note of the homework page (StageLambda kind 1). */
class TextItemContent(@JvmField val text: String, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        u0.runComposable(composer as u0.r_2, changed as Int) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                if (kind == 1) Text(text, style = MaterialTheme.typography.titleLarge)
                else Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        return Unit
    }
}
