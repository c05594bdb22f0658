package app.grades

/** The site said no; [loggedOut] when the session has expired and the user must sign in again. */
open class ProblemLoadException(val detail: String, val loggedOut: Boolean = false) : Exception(detail)

typealias LoginFailure = ProblemLoadException

/** The site asks for a 2FA code. */
class AuthError(detail: String) : ProblemLoadException(detail)
