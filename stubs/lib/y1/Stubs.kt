// Stands for kotlin.io.CloseableKt.closeFinally (c_2.q), Intrinsics.compare(Int, Int) (TextLayoutUtils.compareInts) and
// androidx.compose.foundation.lazy's LazyColumn (c_2.c, a lowered call that the shrinker put in the same class).
package y1

import androidx.compose.ui.unit.dp
import java.io.Closeable

object c_2 {
    @JvmStatic
    fun q(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content) as the lowered code calls it: (changed, defaults, state, modifier,
     * content, horizontalAlignment, flingBehavior, verticalArrangement, contentPadding, composer, overscrollEffect,
     * reverseLayout). A set bit of [defaults] (bit i for parameter i of the real function) means the default; the
     * lowered content gets the list scope as v.g_2.
     */
    @JvmStatic
    fun c(
        changed: Int, defaults: Int, state: androidx.compose.foundation.lazy.LazyListState?, modifier: androidx.compose.ui.Modifier?,
        content: Function1<*, *>, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, composer: androidx.compose.runtime.Composer,
        overscrollEffect: Any?, reverseLayout: Boolean,
    ) = u0.runComposable(composer, changed) {
        val lowered = u0.asFunction<(Any?) -> Any?>(content)
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier!!,
            state = if (defaults and 2 != 0) androidx.compose.foundation.lazy.rememberLazyListState() else state!!,
            contentPadding = if (defaults and 4 != 0) androidx.compose.foundation.layout.PaddingValues(0.dp) else contentPadding!!,
            reverseLayout = if (defaults and 8 != 0) false else reverseLayout,
            verticalArrangement = if (defaults and 16 != 0) androidx.compose.foundation.layout.Arrangement.Top else verticalArrangement!!,
            horizontalAlignment = if (defaults and 32 != 0) androidx.compose.ui.Alignment.Start else horizontalAlignment!!,
            flingBehavior = if (defaults and 64 != 0) androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior() else flingBehavior!!,
        ) { lowered(v.g_2(this)) }
    }
}

/** Intrinsics.compare for two ints. */
object TextLayoutUtils {
    @JvmStatic
    fun compareInts(a: Int, b: Int): Int = a.compareTo(b)
}

/** CollectionsKt.getLastIndex (c_2.G): the last index of [list], -1 when it is empty. */
fun c_2.G(list: List<*>): Int = list.size - 1
