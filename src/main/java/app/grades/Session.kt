package app.grades

data class Session(val id: Int = 0, val unreadMessages: Int = 0, val name: String = "访客")
