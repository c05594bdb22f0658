package group.oier.bpjudge

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.z0_2
import app.dispatch2.BaseComponentActivity
import app.grades.ActivityCallbackHandler
import app.grades.ActivityProvider
import app.grades.MonitorViewModel
import kotlin.jvm.internal.ClassReference

class MainActivity : BaseComponentActivity() {
    /**
     * The activity's view model (MonitorViewModel): `by viewModels()`'s ViewModelLazy (z0_2), made on first read from
     * the view-model store, Hilt's factory and the default creation extras.
     */
    val scoreOwnerLazy: Lazy<Any?> = z0_2().also {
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
        scoreOwnerLazy.value
        // UI hook: the root composable (ComposeLambda2 kinds 3 and 8: AKTheme around AboutContent) goes into this setContent.
        setContent { }
    }
}
