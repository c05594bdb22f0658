// Stand-ins for androidx.compose.foundation.lazy's LazyListState (ListState: its scroll position's nearest range),
// the list's content (ListContent) and LazyListItemProviderImpl (ListItemProvider), under invented names.
package app.lists

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ListState {
    @JvmField
    val scrollPosition: ScrollPosition = ScrollPosition()

    class ScrollPosition {
        @JvmField
        val nearestRange: MutableState<IntRange> = mutableStateOf(0 until 30)
    }
}

class ListContent(@JvmField val keys: List<Any?> = emptyList())

class ListItemProvider(
    @JvmField val state: ListState,
    @JvmField val content: ListContent,
    @JvmField val keyIndexMap: app.snapshots.KeyIndexMap,
)
