// Stands for androidx.compose.ui.geometry.Rect (the real class).
package n1

typealias c_2 = androidx.compose.ui.geometry.Rect
