// Stand-in for a merged completion handler of androidx.compose (m0.v0_2): calls its callback when the job completes.
// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager (only passed along here).

package m0

class v0_2(private val callback: m7.a<*>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback.invoke()
    }
}

class q0_2
