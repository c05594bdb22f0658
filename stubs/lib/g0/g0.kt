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
