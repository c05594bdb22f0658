/*
 * A serializable route whose fields all have defaults, so decoded input may omit any of them.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
data class MonitorRoute(
    val kind: String = "root",
    val title: String = "",
    val id: String = "",
    val sid: String = "",
    val lid: String = "",
    val path: String = "",
    val course: Boolean = false,
    val tab: Int = 0,
)
