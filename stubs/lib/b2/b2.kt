// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker (e_2, the real one it wraps).
package b2

class e_2(@JvmField val real: androidx.compose.ui.input.pointer.util.VelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker())
