// Stand-in for androidx.compose.foundation.gestures.Orientation under an invented name: the real enum.
package app.layout

typealias Orientation = androidx.compose.foundation.gestures.Orientation

/** androidx.compose.ui.layout.LayoutCoordinates: the real interface. */
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates

/** The composition local a layout node reads its layout direction from (LocalLayoutDirection). */
object LayoutLocals {
    @JvmField
    val instance: Any = androidx.compose.ui.platform.LocalLayoutDirection
}

/** LayoutCoordinates, as onPlaced hands them over. */
typealias FunctionHolder = androidx.compose.ui.layout.LayoutCoordinates
