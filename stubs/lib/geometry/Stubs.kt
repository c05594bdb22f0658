// Stands for androidx.compose.ui.unit.IntRect (the real class).
package geometry

typealias IntBounds = androidx.compose.ui.unit.IntRect

// Also androidx.compose.ui.geometry.Rect (Rect: the real rect; translate takes a packed Offset).
class Rect(@JvmField val real: androidx.compose.ui.geometry.Rect) {
    fun translate(packedOffset: Long): Rect =
        Rect(real.translate(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt())))
}
