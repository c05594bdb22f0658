// Stand-in for androidx.compose.foundation.gestures.Orientation under an invented name: the real enum.
package app.layout

typealias Orientation = androidx.compose.foundation.gestures.Orientation
