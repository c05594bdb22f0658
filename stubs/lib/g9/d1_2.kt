// Stands for kotlin.ResultKt: throwOnFailure (X) and createFailure (r); material-icons-core's chevron and collapse
// icons (x, y); savedState() (j); and navigationevent-compose's NavigationBackHandler restart (a), which hands on to
// activity-compose's BackHandler (navigationevent is not on the class path).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g9

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composer

object d1_2 {
    @JvmStatic
    fun X(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun r(exception: Throwable): Any = kotlin.createFailure(exception)

    /** material-icons-core's Icons.AutoMirrored.Filled.KeyboardArrowRight (the chevron of a row). */
    @JvmStatic
    fun x(): u1.g_2 = u1.g_2(Icons.AutoMirrored.Filled.KeyboardArrowRight)

    /** An empty SavedState bundle (savedState()). */
    @JvmStatic
    fun j(): android.os.Bundle = android.os.Bundle()

    /** The "collapse" icon of an expanded section (material-icons-core Icons.Filled.KeyboardArrowUp). */
    @JvmStatic
    fun y(): u1.g_2 = u1.g_2(Icons.Filled.KeyboardArrowUp)

    /**
     * NavigationBackHandler(state, isBackEnabled, onBackCancelled, onBackCompleted), lowered with the first commit's
     * parameter names: while [showActiveCard] (enabled) holds, a back press completes the back event ([onExport]);
     * [onSave] (cancel) is never needed, as a plain back press is not cancelled.
     */
    @JvmStatic
    fun a(count: n4.e_2, showActiveCard: Boolean, onSave: () -> Unit, onExport: () -> Unit, composer: Composer, changed: Int) =
        u0.runComposable(composer, changed) { BackHandler(showActiveCard) { onExport() } }
}
