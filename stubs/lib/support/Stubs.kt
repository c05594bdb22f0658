// Stands for Hilt's ViewModelComponentBuilder, merged by R8 with the generated ViewModelCBuilder: builds the
// view-model component (ProviderHolder) of the singleton and activity-retained components it is given; and for
// kotlin's lazy(mode, initializer) and a class-path resource stream (Factories).
package support

import app.grades.ProviderHolder
import app.grades.ServiceContainer
import java.io.InputStream
import runtime.LazyMode
import runtime.LazyValue

class ComponentBuilder(@JvmField val appComponent: Any?, @JvmField val retainedComponent: Any?) {
    fun build(): Any = ProviderHolder(appComponent as ServiceContainer)
}

object Factories {
    @JvmStatic
    fun <T> lazyOf(mode: LazyMode, initializer: () -> T): LazyValue<T> = object : LazyValue<T> {
        private val real = lazy(mode, initializer)

        override val value: T get() = real.value

        override fun isInitialized(): Boolean = real.isInitialized()
    }

    @JvmStatic
    fun openResource(name: String): InputStream? = Factories::class.java.getResourceAsStream(name)
}

// Also BringIntoViewRequester's rect provider (RectProvider.rect: the requested rect, null for the whole node).
fun interface RectProvider {
    fun rect(): geometry.Rect?
}
