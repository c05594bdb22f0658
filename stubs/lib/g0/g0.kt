// Stand-ins for androidx.compose.foundation's text context menu under shrunk names: the item icon renderer
// (u_2.a_2: a a Drawable, b an Icon), the item label (o_2.b) and a text slot (m_2: its text as a Text).
package g0

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

object u_2 {
    @JvmField
    val a_2: IconRenderer = IconRenderer()

    class IconRenderer {
        fun a(drawable: Drawable, composer: Composer, changed: Int) = u0.runComposable(composer, changed) {
            Image(drawable.toBitmap(48, 48).asImageBitmap(), null, Modifier.size(24.dp))
        }

        fun b(icon: Icon?, composer: Composer, changed: Int) {}
    }
}

object o_2 {
    @JvmStatic
    fun b(text: String, color: Long, composer: Composer, changed: Int) = u0.runComposable(composer, changed) {
        Text(text, color = Color(color.toULong()))
    }
}

class m_2(private val kind: Int, private val text: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        u0.runComposable(composer as Composer, changed as Int) { Text(text) }
        return Unit
    }
}

/** The text field's decoration slot (o_2.a): the field's text in [style]. */
fun o_2.a(state: i0.b_2, style: e0.c_2, composer: Composer, changed: Int) = u0.runComposable(composer, changed) {
    androidx.compose.foundation.text.BasicText(state.text.toString(), style = style)
}

/** The context-menu item icon (u_2.a): the drawable, as a_2.a draws it. */
fun u_2.a(drawable: Drawable, composer: Composer, changed: Int) = u_2.a_2.a(drawable, composer, changed)

/** BoxWithConstraints' content lambda (n_2, kind 10): runs the content in the constraints scope (t.q). */
class n_2(private val content: Any?, private val kind: Int, private val scope: t.q) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        u0.asFunction<(Any?, Composer, Int) -> Any?>(content).invoke(scope, composer as Composer, changed as Int)
}
