// Stands for kotlin.math.roundToLong (a.A).
package o7

import androidx.compose.ui.layout.onSizeChanged
import kotlin.math.roundToLong

object a {
    @JvmStatic
    fun A(value: Double): Long = value.roundToLong()
}

/** A size-reporting Box (a.a): Box(modifier) that hands its measured size (IntSize) to [onSizeChanged]. */
fun a.a(modifier: androidx.compose.ui.Modifier, onSizeChanged: m7.c_2<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    u0.runComposable(composer, changed) {
        androidx.compose.foundation.layout.Box(
            modifier.onSizeChanged { u0.asFunction<(Any?) -> Any?>(onSizeChanged)(it) },
        )
    }
