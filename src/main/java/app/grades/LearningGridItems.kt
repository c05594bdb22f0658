package app.grades

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.queue.SwitchLambda

// The items of the course or contest grid (LearningGridContent):
// its span and key lambdas, its heading and its rows.

/** The grid's span lambdas (kinds 0-2 and 4: the whole line) and its item key (kind 3: the course or contest id). */
class GridItemBuilder(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> (value as LearningItem).id
        else -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
    }
}

/** The grid's heading: "课程" or "比赛" and a refresh button. */
class HeaderItem(@JvmField val onRefresh: () -> Unit, @JvmField val isCourse: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        u0.runComposable(composer as u0.r_2, changed as Int) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(if (isCourse) "课程" else "比赛", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                IconButton(onClick = onRefresh, content = u0.asFunction(c1.e_2(-1288466343, SwitchLambda(18, 0), false)))
            }
        }
        return Unit
    }
}

/** A course or contest card of the grid (AssignmentScreens.ActionButton); a tap opens it (BooleanCallbackLambda). */
class RowItem(
    @JvmField val items: List<*>, @JvmField val isCourse: Boolean, @JvmField val onOpen: (Any, Any) -> Unit, @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int] as LearningItem
        val state = if (isCourse) "已报名" else "已参加"
        val open = BooleanCallbackLambda(u0.asFunction(onOpen), item, if (isCourse) 1 else 0)
        AssignmentScreens.ActionButton(item.title, if (item.enrolled) "${item.info} · $state" else item.info, open, composer as u0.r_2, changed as Int)
        return Unit
    }
}
