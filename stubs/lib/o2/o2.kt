// Stands for androidx.compose.ui.semantics: Modifier.semantics (n_2.a).
@file:Suppress("UNCHECKED_CAST")

package o2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.paneTitle


object n_2 {
    /** modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as (Any?) -> Any?).invoke(this as SemanticsPropertyReceiver) }
}

// Stand-ins for androidx.compose.ui.semantics: SemanticsPropertyReceiver (l_2; e sets a key), SemanticsProperties.TraversalIndex
// (u_2.s; a sets it), paneTitle (w_2.b), SemanticsActions.Dismiss (k_2.b) and AccessibilityAction (a).


class l_2(@JvmField val real: SemanticsPropertyReceiver) {
    fun e(key: SemanticsPropertyKey<Any?>, value: Any?) = real.set(key, value)
}

object u_2 {
    @JvmField
    val s: Key = Key(SemanticsProperties.TraversalIndex)

    class Key(@JvmField val real: SemanticsPropertyKey<Float>) {
        fun a(receiver: l_2, value: Float) = receiver.real.set(real, value)
    }
}

object w_2 {
    @JvmStatic
    fun b(receiver: l_2, title: String) {
        receiver.real.paneTitle = title
    }
}

object k_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val b: SemanticsPropertyKey<Any?> = SemanticsActions.Dismiss as SemanticsPropertyKey<Any?>
}

/** AccessibilityAction(label, action). */
fun a(label: String?, action: Function0<Boolean>?): AccessibilityAction<Function0<Boolean>> = AccessibilityAction(label, action)

/** SemanticsNode: its id (g). */
class p_2(@JvmField val real: androidx.compose.ui.semantics.SemanticsNode) {
    val g: Int get() = real.id
}
