/*
 * Serializable grade entry in which every field has a default, so any field may be absent when
 * decoding.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
public data class GradeRecord(
    val text: String = "",
    val score: Double? = null,
    val state: String = "submitted",
) {
    public companion object
}
