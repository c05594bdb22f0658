// Stands for kotlin.io.CloseableKt.closeFinally (c_2.q) and androidx.compose.foundation.lazy's LazyColumn (c_2.c, merged
// into the same shrunk class).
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
     * reverseLayout). A set bit i of [defaults] means the real default of parameter i; the lowered content gets the real
     * LazyListScope as v.g_2.
     */
    @JvmStatic
    fun c(
        changed: Int, defaults: Int, state: Any?, modifier: androidx.compose.ui.Modifier?, content: Function1<*, *>,
        horizontalAlignment: Any?, flingBehavior: Any?, verticalArrangement: Any?, contentPadding: Any?,
        composer: androidx.compose.runtime.Composer, overscrollEffect: Any?, reverseLayout: Boolean,
    ) = u0.runComposable(composer, changed) {
        val reverse = if (defaults and 8 != 0) false else reverseLayout
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier!!,
            state = if (defaults and 2 != 0) {
                androidx.compose.foundation.lazy.rememberLazyListState()
            } else {
                state as androidx.compose.foundation.lazy.LazyListState
            },
            contentPadding = if (defaults and 4 != 0) {
                androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(0f))
            } else {
                contentPadding as androidx.compose.foundation.layout.PaddingValues
            },
            reverseLayout = reverse,
            verticalArrangement = if (defaults and 16 != 0) {
                if (reverse) androidx.compose.foundation.layout.Arrangement.Bottom else androidx.compose.foundation.layout.Arrangement.Top
            } else {
                verticalArrangement as androidx.compose.foundation.layout.Arrangement.Vertical
            },
            horizontalAlignment = if (defaults and 32 != 0) {
                androidx.compose.ui.Alignment.Start
            } else {
                horizontalAlignment as androidx.compose.ui.Alignment.Horizontal
            },
            flingBehavior = if (defaults and 64 != 0) {
                androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior()
            } else {
                flingBehavior as androidx.compose.foundation.gestures.FlingBehavior
            },
            userScrollEnabled = true,
            overscrollEffect = if (defaults and 256 != 0) {
                androidx.compose.foundation.rememberOverscrollEffect()
            } else {
                overscrollEffect as androidx.compose.foundation.OverscrollEffect?
            },
        ) { u0.asFunction<(Any?) -> Any?>(content).invoke(v.g_2(this)) }
    }
}
