// Stands for androidx.compose.ui.graphics.layer.GraphicsLayer (r1.b_2).
package r1

typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
