// Stands for foundation's interaction collectors: InteractionTracker (a node with its InteractionSource),
// InteractionCollector (kind 0: the live press, hover and focus interactions in a list; otherwise the last one in a
// ref) and InteractionRefCollector (the last press, hover and focus interaction in three refs).
package interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

open class InteractionTracker(@JvmField val interactionSource: InteractionSource)

class InteractionCollector(@JvmField val store: Any?, @JvmField val kind: Int, @JvmField val target: Any?) :
    FlowCollector<Interaction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Interaction) {
        if (kind == 0) {
            val list = store as MutableList<Any?>
            when (value) {
                is PressInteraction.Release -> list.remove(value.press)
                is PressInteraction.Cancel -> list.remove(value.press)
                is HoverInteraction.Exit -> list.remove(value.enter)
                is FocusInteraction.Unfocus -> list.remove(value.focus)
                else -> list.add(value)
            }
        } else {
            (store as Ref.ObjectRef<Any?>).element = value
        }
    }
}

class InteractionRefCollector(
    @JvmField val press: Ref.ObjectRef<Any?>,
    @JvmField val hover: Ref.ObjectRef<Any?>,
    @JvmField val focus: Ref.ObjectRef<Any?>,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> press.element = value
            is PressInteraction.Release, is PressInteraction.Cancel -> press.element = null
            is HoverInteraction.Enter -> hover.element = value
            is HoverInteraction.Exit -> hover.element = null
            is FocusInteraction.Focus -> focus.element = value
            is FocusInteraction.Unfocus -> focus.element = null
        }
    }
}
