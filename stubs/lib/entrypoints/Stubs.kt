// Stands for dagger.hilt.EntryPoints (EntryPointLookup.get) and dagger.hilt.internal.GeneratedComponentManager.
package entrypoints

/** Something that holds a generated component (an Application or an activity of Hilt). */
interface GeneratedComponentManager {
    fun generatedComponent(): Any
}

object EntryPointLookup {
    /** The entry point that [component], or the component it manages, implements. */
    @JvmStatic
    fun <T> get(component: Any, entryPoint: Class<T>): T =
        if (component is GeneratedComponentManager) {
            entryPoint.cast(component.generatedComponent())
        } else {
            entryPoint.cast(component)
        }
}
