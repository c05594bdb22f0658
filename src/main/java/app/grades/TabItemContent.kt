package app.grades

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A tab's click: selects tab [index] (kind 0 in the navigation rail, kind 1 in the navigation bar). */
internal class TabClickHandler(private val index: Int, private val kind: Int, private val onClick: (Int) -> Unit) :
    () -> Any? {
    override fun invoke(): Any? {
        onClick(index)
        return Unit
    }
}

/** A tab's icon, without a description: the label says it (kind 0 rail, kind 1 bar). */
internal class TabIconContent(private val icon: u1.g_2, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        u0.runComposable(composer as Composer, changed as Int) { Icon(icon.a, contentDescription = null) }
        return Unit
    }
}

/** A tab's label (kind 1 rail, kind 2 bar). */
internal class TabLabelContent(private val label: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        u0.runComposable(composer as Composer, changed as Int) { Text(label) }
        return Unit
    }
}
