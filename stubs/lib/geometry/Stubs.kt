// Stands for androidx.compose.ui.unit.IntRect (the real class).
package geometry

typealias IntBounds = androidx.compose.ui.unit.IntRect
