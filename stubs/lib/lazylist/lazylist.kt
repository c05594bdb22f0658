// Stand-in for androidx.compose.foundation.lazy.LazyListScope under an invented name (ListContent): the real scope, with
// item and items taking the lowered composable lambdas (item's last argument is the default mask of key and contentType).
package lazylist

import androidx.compose.foundation.lazy.LazyListScope

class ListContent(@JvmField val real: LazyListScope) : LazyListScope by real {
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: c1.e_2) =
        real.items(count, key, contentType, u0.asFunction(content))

    companion object {
        @JvmStatic
        fun item(scope: ListContent, key: Any?, content: c1.e_2, defaults: Int) =
            scope.real.item(if (defaults and 1 != 0) null else key, null, u0.asFunction(content))
    }
}

// Also LazyListState as its scrollToItem step reads it (ListState): the scroll position (index and offset states,
// update, the last known key), the item animator (reset, pending state) and the remeasurement handle.
class ScrollPosition {
    @JvmField
    val indexState: androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(0)

    @JvmField
    val offsetState: androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(0)

    @JvmField
    var lastKnownKey: Any? = null

    fun update(index: Int, offset: Int) {
        indexState.intValue = index
        offsetState.intValue = offset
    }
}

class ItemAnimator {
    @JvmField
    var pendingState: Any? = null

    @JvmField
    val animations: MutableMap<Any?, Any?> = HashMap()

    fun reset() {
        animations.clear()
    }
}

open class ListState {
    @JvmField
    val scrollPosition: ScrollPosition = ScrollPosition()

    @JvmField
    val itemAnimator: ItemAnimator = ItemAnimator()

    @JvmField
    var remeasurement: androidx.compose.ui.layout.Remeasurement? = null
}

// Also rememberLazyListItemProviderLambda's pieces: LazyListIntervalContent (IntervalContent), LazyItemScopeImpl
// (ItemScope), LazyListState's nearest-range state (KeyedListState.scrollState.nearestRange) and
// LazyListItemProviderImpl (ItemProvider).
class IntervalContent(@JvmField val intervals: List<Any?>)

class ItemScope

class NearestRangeHolder(@JvmField val nearestRange: androidx.compose.runtime.State<ranges.IndexRange>)

class KeyedListState(@JvmField val scrollState: NearestRangeHolder)

class ItemProvider(
    @JvmField val state: KeyedListState,
    @JvmField val intervalContent: IntervalContent,
    @JvmField val itemScope: ItemScope,
    @JvmField val keyIndexMap: lazykeys.Key2,
)
