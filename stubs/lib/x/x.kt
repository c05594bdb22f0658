@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
// Stand-ins for androidx.compose.foundation.lazy.layout: the item provider (x.s_2) and LazyLayoutMeasureScope (x.v_2,
// made of the provider and the SubcomposeMeasureScope it measures in).
package x

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The lazy layout's item provider: the item count (a). */
class s_2(@JvmField val a: Int)

class v_2(@JvmField val itemProvider: s_2, @JvmField val scope: e2.r1_2)

// Stand-ins for androidx.compose.foundation.lazy.layout: LazyLayoutPinnedItemList (x.b0_2, wrapping the real list) and
// LazyLayoutPinnableItem (x.x_2.b, the real composable run in the given composer; x.x_2.c a one-slot restart).

class b0_2(@JvmField val real: LazyLayoutPinnedItemList = LazyLayoutPinnedItemList())

object x_2 {
    /** A one-slot restart whose other arguments the shrinker folded away: the content, run in the composer. */
    @JvmStatic
    fun c(content: Any, composer: Composer, changed: Int) =
        u0.runComposable(composer, changed) { u0.asFunction<@Composable () -> Unit>(content)() }

    @JvmStatic
    fun b(key: Any?, index: Int, pinnedItems: b0_2, content: Any, composer: Composer, changed: Int) =
        u0.runComposable(composer, changed) {
            LazyLayoutPinnableItem(key, index, pinnedItems.real, u0.asFunction<@Composable () -> Unit>(content))
        }
}

// Also the lazy layout's prefetch: a prefetch request handle (o0: its precomposed slot e), LazyLayoutPrefetchState (e0_2:
// its handle provider c) and the PrefetchScheduler (p0_2).

class o0(@JvmField var e: e2.o1_2?)

class e0_2 {
    @JvmField var c: Any? = null
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class p0_2(@JvmField val real: androidx.compose.foundation.lazy.layout.PrefetchScheduler)
