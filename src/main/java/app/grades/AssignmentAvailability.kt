/*
 * Serializable availability record holding a state string and an optional reason that defaults to
 * empty.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
data class AssignmentAvailability(
    val state: String,
    val reason: String = "",
)
