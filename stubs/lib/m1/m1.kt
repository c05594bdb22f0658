// Stands for androidx.compose.ui.layout.LayoutCoordinates (s_2).
package m1

typealias s_2 = androidx.compose.ui.layout.LayoutCoordinates
