// Stand-ins for io.noties.markwon.image.ImageSize.Dimension (c_2: value b, unit c) and jlatexmath's colour (b_2, an ARGB int).
package l9

class c_2(@JvmField val real: io.noties.markwon.image.ImageSize.Dimension) {
    @JvmField val b: Float = real.value
    @JvmField val c: Any? = real.unit
}
