// Stand-ins for androidx.compose.foundation.lazy.layout: LazyLayoutPinnedItemList (x.b0_2, wrapping the real list) and
// LazyLayoutPinnableItem (x.x_2.b, the real composable run in the given composer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package x

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class b0_2(@JvmField val real: LazyLayoutPinnedItemList = LazyLayoutPinnedItemList())

object x_2 {
    @JvmStatic
    fun b(key: Any?, index: Int, pinnedItems: b0_2, content: Any, composer: Composer, changed: Int) =
        u0.runComposable(composer, changed) {
            LazyLayoutPinnableItem(key, index, pinnedItems.real, u0.asFunction<@Composable () -> Unit>(content))
        }
}
