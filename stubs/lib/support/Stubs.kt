// Stands for Hilt's ViewModelComponentBuilder, merged by R8 with the generated ViewModelCBuilder: builds the
// view-model component (ProviderHolder) of the singleton and activity-retained components it is given.
package support

import app.grades.ProviderHolder
import app.grades.ServiceContainer

class ComponentBuilder(@JvmField val appComponent: Any?, @JvmField val retainedComponent: Any?) {
    fun build(): Any = ProviderHolder(appComponent as ServiceContainer)
}
