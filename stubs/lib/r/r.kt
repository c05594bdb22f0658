// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its shrunk name (r.j_2).
package r


typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource

fun j_2(): j_2 = androidx.compose.foundation.interaction.MutableInteractionSource()

// The interactions (Interaction h_2; PressInteraction Press l_2, Release m_2, Cancel k_2; HoverInteraction Enter f_2,
// Exit g_2; FocusInteraction Focus d_2, Unfocus e_2).
typealias h_2 = androidx.compose.foundation.interaction.Interaction
typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Press
typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Release
typealias k_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias f_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias g_2 = androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus

/** MutableInteractionSource.tryEmit. */
fun j_2.c(interaction: h_2): Boolean = tryEmit(interaction)
