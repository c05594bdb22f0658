// Stands for androidx.compose.ui.semantics: Modifier.semantics (n_2.a).
@file:Suppress("UNCHECKED_CAST")

package o2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object n_2 {
    /** modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as (Any?) -> Any?).invoke(this as SemanticsPropertyReceiver) }
}
