// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (x_2): its uptime (b) and position (c, a packed Offset).
package app.holder

class x_2(@JvmField val real: androidx.compose.ui.input.pointer.PointerInputChange) {
    @JvmField val b: Long = real.uptimeMillis
    @JvmField val c: Long = real.position.packedValue
}
