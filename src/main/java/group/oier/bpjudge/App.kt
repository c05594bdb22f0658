package group.oier.bpjudge

import android.app.Application
import app.grades.ServiceContainer
import entrypoints.GeneratedComponentManager

/** The application (Hilt's root): holds the application component that activities take their objects from. */
class App : Application(), GeneratedComponentManager {
    /** The application component (Hilt's SingletonComponent), made once. */
    val container: ServiceContainer by lazy { ServiceContainer(a6.a(this)) }

    override fun generatedComponent(): Any = container
}
