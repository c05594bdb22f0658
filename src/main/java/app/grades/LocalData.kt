/*
 * Serializable user record; uid defaults to 0, and name defaults to a fixed string.
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
data class LocalData( val uid: Int = 0, val name: String = "\u8bbf\u5ba2" )
