/*
 * Serializable grade cell; only key is required, and state defaults to "submitted".
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable data class GradeCell(val key: String, val text: String = "", val score: Double? = null, val state: String = "submitted", val formal: GradeRecord? = null, val practice: GradeRecord? = null)
