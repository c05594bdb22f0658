// Stands for the legacy text-input service adapter and its options (the same stand-ins as k0.b_2, k0.l_2).
package gestures

typealias GestureState = k0.b_2
typealias GestureConfig = k0.l_2

/** androidx.compose.foundation.gestures.Orientation under a second invented name. */
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
