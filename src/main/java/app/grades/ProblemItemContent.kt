package app.grades

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow

/**
 * The top bar title's domain button content (ComposeLambda mode 1, kind 0; lowered: RowScope, composer, changed): the
 * current domain's name and the arrow of the domain sheet the button opens.
 */
class ProblemItemContent(@JvmField val domain: DomainChoice, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        u0.runComposable(composer as Composer, changed as Int) {
            Text(domain.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Icon(Icons.Filled.ArrowDropDown, null)
        }
        return Unit
    }
}
