package app.dispatch

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.grades.ClearSelectionAction
import app.queue.SwitchLambda

/**
 * The home top bar's navigation icon (HomeTopBarContent), lowered (composer, changed): away from the root route
 * ([atRoot] false), a back button that pops [backStack].
 */
class BackNavigationIcon(private val atRoot: Boolean, private val backStack: i4.f_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        u0.runComposable(composer as Composer, changed as Int) { BackButton(atRoot, backStack) }
        return Unit
    }
}

/** A back button (the back arrow of SwitchLambda kind 7) that pops the top route, keeping the root (ClearSelectionAction kind 0). */
@Composable
fun BackButton(atRoot: Boolean, backStack: i4.f_2) {
    if (!atRoot) {
        val back = remember(backStack) { ClearSelectionAction(backStack, 0) }
        IconButton(onClick = u0.asFunction(back), content = u0.asFunction(c1.k_2.d(14, SwitchLambda(7, 0), currentComposer)))
    }
}
