// Stand-in for a merged completion handler of androidx.compose (m0.v0_2): calls its callback when the job completes.
// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager (only passed along here).

package m0

class v0_2(private val callback: m7.a<*>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback.invoke()
    }
}

class q0_2 {
    /** The real TextFieldSelectionManager; its value (m) and offsetMapping (b). */
    @JvmField var real: Any? = null

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun m(): androidx.compose.ui.text.input.TextFieldValue =
        (real as androidx.compose.foundation.text.selection.TextFieldSelectionManager).value

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    val b: androidx.compose.ui.text.input.OffsetMapping
        get() = (real as androidx.compose.foundation.text.selection.TextFieldSelectionManager).offsetMapping
}

/** The magnifier's size update (u0_2): stores the measured size, converted with the density, in the state. */
class u0_2(private val density: androidx.compose.ui.unit.Density, private val size: u0.y0_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(packedDpSize: Any?): Any? {
        val packed = packedDpSize as Long
        with(density) {
            val width = androidx.compose.ui.unit.Dp(Float.fromBits((packed shr 32).toInt())).roundToPx()
            val height = androidx.compose.ui.unit.Dp(Float.fromBits(packed.toInt())).roundToPx()
            size.value = d3.l_2((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
        }
        return Unit
    }
}

/** Whether the platform magnifier is supported (d0_2.a, read for its side effect of loading the class). */
object d0_2 {
    @JvmField
    val a: Boolean = android.os.Build.VERSION.SDK_INT >= 28
}
