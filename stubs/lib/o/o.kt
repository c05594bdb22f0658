// Stands for the semantics action lambdas of androidx.compose.material3 (g_2): kind 1 runs the click and reports it handled.
package o

import androidx.compose.runtime.Composer

class g_2(private val onClick: Function0<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick.invoke()
        return true
    }
}

// Stand-ins for a material3 slot block (o.e_2) and its content (o.c_2): the block draws the content's lowered body.


/** A content to draw: its lowered body (composer, changed). */
class c_2(@JvmField val body: (Composer, Int) -> Unit)

/** The slot block: a(content, composer, changed) runs the content in the composer. */
class e_2 {
    fun a(content: c_2, composer: Composer, changed: Int) = content.body(composer, changed)
}
