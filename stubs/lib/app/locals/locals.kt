// Stand-in under an invented name (LocalKeys) for the composition local a text context-menu node reads.
package app.locals

object LocalKeys {
    @JvmField
    val contextLocal: Any = androidx.compose.ui.platform.LocalContext
}
