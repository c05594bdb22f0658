// Stand-ins for io.noties.markwon.image.ImageSize.Dimension (c_2: value b, unit c) and jlatexmath's colour (b_2, an ARGB int).
package l9

class c_2(@JvmField val real: io.noties.markwon.image.ImageSize.Dimension) {
    @JvmField val b: Float = real.value
    @JvmField val c: Any? = real.unit
}

/** jlatexmath's Color, as an ARGB int (a). */
class b_2(@JvmField val a: Int) {
    /** The real colour. */
    val real: ru.noties.jlatexmath.awt.Color
        get() = ru.noties.jlatexmath.awt.Color(a)
}
