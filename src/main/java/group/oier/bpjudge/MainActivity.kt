package group.oier.bpjudge

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SharedHolder
import app.dispatch2.BaseComponentActivity
import app.grades.ActivityCallbackHandler
import app.grades.ActivityProvider
import app.grades.RootContentLambda
import app.grades.MonitorViewModel
import app.grades.Settings
import app.grades.ThemeSettingsRepository
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlin.jvm.internal.ClassReference

class MainActivity : BaseComponentActivity() {
    /**
     * The activity's view model (MonitorViewModel): `by viewModels()`'s ViewModelLazy (SharedHolder), made on first read
     * from the view-model store, Hilt's factory and the default creation extras.
     */
    val scoreOwnerLazy: Lazy<Any?> = SharedHolder().also {
        it.d = ClassReference(MonitorViewModel::class.java)
        it.e = ActivityProvider(this, 3)
        it.f = ActivityProvider(this, 0)
        it.g = ActivityProvider(this, 4)
    }

    init {
        addOnContextAvailableListener(ActivityCallbackHandler(this))
    }

    /** Hilt's factory: the view models of the view-model component, the rest through ComponentActivity's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ActivityProvider(this, 0).invoke() as ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themes = (application as App).container.themeSettingsProvider.get() as ThemeSettingsRepository
        setContent {
            // The saved settings, as the state the root content (RootContentLambda kind 3) reads, set on the main thread.
            val settings = remember { u0.b_2.r(Settings("system", true, true)) }
            LaunchedEffect(themes) { withContext(Dispatchers.Main.immediate) { themes.settingsFlow.collect { settings.value = it } } }
            val content = c1.k_2.d(3, RootContentLambda(this@MainActivity, 3, settings), currentComposer)
            c1.k_2.d(8, RootContentLambda(settings.value, 8, content), currentComposer)(currentComposer, 0)
        }
    }
}
