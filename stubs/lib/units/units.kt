// Stands for androidx.compose.ui.unit.Dp (DpValue).
package units

typealias DpValue = androidx.compose.ui.unit.Dp
