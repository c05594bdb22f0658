package group.oier.bpjudge

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.BaseComponentActivity
import app.grades.ActivityCallbackHandler
import app.grades.ActivityProvider
import app.grades.MonitorViewModel

class MainActivity : BaseComponentActivity() {
    /** The activity's view model (MonitorViewModel), made on first read through the Hilt factory. */
    val scoreOwnerLazy: Lazy<Any?> = lazy {
        ViewModelProvider(this, ActivityProvider(this, 0).invoke() as ViewModelProvider.Factory)[MonitorViewModel::class.java]
    }

    init {
        addOnContextAvailableListener(ActivityCallbackHandler(this))
    }

    /** Hilt's factory: the view models of the view-model component, the rest through ComponentActivity's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ActivityProvider(this, 0).invoke() as ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scoreOwnerLazy.value
        // UI hook: the root composable (ComposeLambda2 kinds 3 and 8: AKTheme around AboutContent) goes into this setContent.
        setContent { }
    }
}
