package app.grades

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight

/** Header item of the assignment list. */
fun LazyListScope.assignmentsHeaderItem(onAction: () -> Unit) {
    item {
        SectionHeader("我的作业", onAction)
    }
}

/** Measures the content with at least the supplied minimum height; an unspecified height means none. */
fun Modifier.minHeightFrom(minHeight: () -> Dp): Modifier = layout { measurable, constraints ->
    val height = minHeight()
    val minHeightPx = constraints.constrainHeight(if (height != Dp.Unspecified) height.roundToPx() else 0)
    val placeable = measurable.measure(constraints.copy(minHeight = minHeightPx))
    layout(placeable.width, placeable.height, emptyMap()) {
        placeable.place(0, 0)
    }
}
