package app.dispatch2

import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.b1_2
import app.grades.ActivityComponent
import app.grades.RetainedComponent
import entrypoints.GeneratedComponentManager
import group.oier.bpjudge.App

/**
 * Hilt's generated base of MainActivity (Hilt_MainActivity) with the ComponentActivity members that R8 merged into
 * it: the activity component and its one-time injection flag, and the values the view-model lookup reads.
 */
abstract class BaseComponentActivity : ComponentActivity(), GeneratedComponentManager {
    /** Set once the activity component has injected this activity (ActivityCallbackHandler). */
    @JvmField
    var injected = false

    /** ComponentActivity's own default view-model factory (a SavedStateViewModelFactory), made on first use. */
    @JvmField
    val defaultFactory: Lazy<b1_2> = lazy { b1_2(super.defaultViewModelProviderFactory) }

    /** The fully-drawn reporter, made on first use (ComponentActivity's lazy). */
    @JvmField
    val drawReporter: Lazy<FullyDrawnReporter> = lazy { fullyDrawnReporter }

    private var component: ActivityComponent? = null

    /** The activity component, made once from the application's component (Hilt's ActivityComponentManager). */
    override fun generatedComponent(): Any =
        component ?: synchronized(this) {
            component ?: (application as App).container.let { ActivityComponent(it, RetainedComponent(it)) }
                .also { component = it }
        }

    fun viewModelStore(): ViewModelStore = viewModelStore

    fun createDrawnReporter(): FullyDrawnReporter = fullyDrawnReporter

    fun createBackDispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher
}
