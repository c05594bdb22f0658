// Stands for the semantics action lambdas of androidx.compose.material3 (g_2): kind 1 runs the click and reports it handled.
package o

class g_2(private val onClick: Function0<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick.invoke()
        return true
    }
}
