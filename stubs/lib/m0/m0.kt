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

// LegacyTextFieldState's members the text context menu reads, for the field state q0_2 (which keeps none here):
// editable (m), the laid-out text (l()), the visual selection (w), the offset mapping (b) and the selection manager (j).

/** Whether the field is editable (m): a read-only state. */
val q0_2.m: androidx.compose.runtime.State<Any?> get() = androidx.compose.runtime.mutableStateOf<Any?>(false)

/** The field's text (l()): none laid out. */
fun q0_2.l(): LaidOutText? = null

/** The selection in visual offsets (w): none. */
val q0_2.w: PackedSelection? get() = null

/** The text-field selection manager (j): none. */
val q0_2.j: Any? get() = null

/** The laid-out text (e = the text). */
class LaidOutText(@JvmField val e: String)

/** A selection as a packed TextRange (a). */
class PackedSelection(@JvmField val a: Long)

/** OffsetMapping.transformedToOriginal (r), on the field's real offset mapping (q0_2.b). */
fun androidx.compose.ui.text.input.OffsetMapping.r(offset: Int): Int = transformedToOriginal(offset)

/** The platform text-classification flag holder (q.a, read for its class initialisation). */
object q {
    @JvmField
    val a: Boolean = android.os.Build.VERSION.SDK_INT >= 28
}

/** The cached classification of a selection (g0_2): the text (a), its packed range (b) and the classification (c). */
class g0_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: android.view.textclassifier.TextClassification?)

/**
 * The text-classification selection manager (p_2): the menu owner (h), the pending classification request (e) and the
 * latest classification (g).
 */
class p_2(@JvmField val h: Any?) {
    @JvmField
    val e: PendingRequest = PendingRequest()

    /** The context (b_3), the host kind (c) and the classification session once made (f). */
    @JvmField
    var b_3: android.content.Context? = null

    @JvmField
    var c: r_2 = r_2.EditText

    @JvmField
    var f: Any? = null

    @JvmField
    val g: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

    /** A pending request: whether one is set (e()) and set/clear it (f). */
    class PendingRequest {
        private var request: Any? = null

        fun e(): Boolean = request != null

        fun f(value: Any?) {
            request = value
        }
    }
}

/** The text-classification host kind (r_2): an edit text or a text view. */
enum class r_2 { EditText, TextView }

/**
 * The text-classification selection manager's full constructor (coroutine context, context, host kind, menu owner):
 * the manager with the owner as h, the context as b_3 and the host kind as c.
 */
fun p_2(context: e7.h_2, androidContext: android.content.Context, kind: r_2, owner: y2.b_2): p_2 =
    p_2(owner).also {
        it.b_3 = androidContext
        it.c = kind
    }

/** The text context-menu CompositionLocal (e0_2.a): a local whose default is null. */
object e0_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = androidx.compose.runtime.compositionLocalOf { null }
}

/** The default value of the text-classification local (y0_2.b): no classifier override. */
object y0_2 {
    @JvmField
    val b: Any? = null
}
