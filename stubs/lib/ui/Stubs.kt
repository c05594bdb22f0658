// Stands for androidx.compose.ui.platform.PlatformTextInputSession (as h2.w0_2) and InfiniteAnimationPolicy.Key;
// Alignment.Start (Alignments.start), the empty Modifier (BaseModifier.instance) and Composer.materialize
// (ModifierMaterializer.materialize).
package ui

import androidx.compose.ui.materialize
import androidx.compose.ui.platform.InfiniteAnimationPolicy

typealias InputScope = h2.w0_2

object JobKey {
    val key: InfiniteAnimationPolicy.Key get() = InfiniteAnimationPolicy.Key
}

object Alignments {
    @JvmField
    val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}

object BaseModifier {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier =
        composer.materialize(modifier)
}
