// Stand-in under an invented name (ScreenSnapshot) for the value a compose holder's state takes.
package app.model

class ScreenSnapshot(@JvmField val value: Any?)
