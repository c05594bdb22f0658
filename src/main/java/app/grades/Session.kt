package app.grades

import kotlinx.serialization.Serializable

/** The signed-in user; uid 0 is a guest. */
@Serializable
data class Session(val uid: Int = 0, val name: String = "访客", val unread: Int = 0)
