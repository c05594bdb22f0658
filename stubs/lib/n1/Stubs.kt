// Stands for androidx.compose.ui.geometry.Rect (the real class).
package n1

typealias c_2 = androidx.compose.ui.geometry.Rect

/** Offset as a packed value (a_2), with minus (d). */
class b_2(@JvmField val a_2: Long) {
    companion object {
        @JvmStatic
        fun d(a: Long, b: Long): Long =
            (androidx.compose.ui.geometry.Offset(a) - androidx.compose.ui.geometry.Offset(b)).packedValue
    }
}
