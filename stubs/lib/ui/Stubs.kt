// Stands for androidx.compose.ui.platform.PlatformTextInputSession (as h2.w0_2) and InfiniteAnimationPolicy.Key.
package ui

import androidx.compose.ui.platform.InfiniteAnimationPolicy

typealias InputScope = h2.w0_2

object JobKey {
    val key: InfiniteAnimationPolicy.Key get() = InfiniteAnimationPolicy.Key
}
