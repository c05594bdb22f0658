package app.grades

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The section headers of the summary detail list (MultiActionFunction kind 6): the teacher's comment and the feedback. */
object SummarySingletons {
    @JvmField
    val firstHeader: @Composable LazyItemScope.() -> Unit = { Text("教师评语", style = MaterialTheme.typography.titleMedium) }

    @JvmField
    val secondHeader: @Composable LazyItemScope.() -> Unit = { Text("评价反馈", style = MaterialTheme.typography.titleMedium) }
}
