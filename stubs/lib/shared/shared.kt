// Stands for the outlined composite-key-hash update of androidx.compose.ui.layout's Layout (the node's
// SetCompositeKeyHash, remembered).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

object ComposeHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as ComposeUiNode.(Int) -> Unit)
    }
}
