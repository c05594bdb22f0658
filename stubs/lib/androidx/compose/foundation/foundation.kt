// Stand-ins for androidx.compose.foundation under shrunk names: LocalIndication (c_2.a) and Modifier.clickable (a.b).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object c_2 {
    @JvmField
    val a: androidx.compose.runtime.CompositionLocal<*> = LocalIndication

    /** Modifier.indication(interactionSource, indication). */
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.InteractionSource, indication: Indication?): Modifier =
        modifier.indication(interactionSource, indication)
}

object a {
    /** Modifier.clickable(interactionSource, indication, enabled, role, onClick). */
    @JvmStatic
    fun b(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: Indication?, enabled: Boolean, role: androidx.compose.ui.semantics.Role?, onClick: () -> Any?,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, null, role) { onClick() }
}
