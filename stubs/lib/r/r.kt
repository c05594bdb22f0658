// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its shrunk name (r.j_2).
package r

typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource

fun j_2(): j_2 = androidx.compose.foundation.interaction.MutableInteractionSource()

/** Interaction. */
typealias h_2 = androidx.compose.foundation.interaction.Interaction

/** MutableInteractionSource.tryEmit. */
fun j_2.c(interaction: h_2): Boolean = tryEmit(interaction)
