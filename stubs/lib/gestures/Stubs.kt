// Stands for the legacy text-input service adapter and its options (the same stand-ins as k0.b_2, k0.l_2).
package gestures

typealias GestureState = k0.b_2
typealias GestureConfig = k0.l_2

/** androidx.compose.foundation.gestures.Orientation under a second invented name. */
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation

// Also foundation's focus, indication and press nodes as their coroutines read them: FocusNode (its
// BringIntoViewRequester), IndicationNode (the interaction events it waits on and the drawing node it invalidates),
// PressNode (its InteractionSource).
class FocusNode(@JvmField val requester: androidx.compose.foundation.relocation.BringIntoViewRequester)

fun interface Invalidator {
    fun invalidate()
}

class IndicationNode(@JvmField var interactionEvents: kotlinx.coroutines.channels.Channel<Any?>?) {
    @JvmField
    var indicationNode: Invalidator? = null
}

class PressNode(@JvmField val interactionSource: androidx.compose.foundation.interaction.InteractionSource)
