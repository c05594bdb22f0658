// Stands for androidx.compose.foundation.interaction.MutableInteractionSource under an invented name.
package app.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
