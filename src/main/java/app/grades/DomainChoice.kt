/*
 * Serializable domain option; role and manage flag fall back to defaults when absent.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
data class DomainChoice(
    val id: String,
    val name: String,
    val role: String = "",
    val canManage: Boolean = false
)
