// Stand-in for androidx.savedstate.compose's LocalSavedStateRegistryOwner under its shrunk name (l4.a.a).
package l4

object a {
    @JvmField
    val a: Provider = Provider()

    class Provider {
        /** LocalSavedStateRegistryOwner provides owner. */
        fun a(owner: Any?): androidx.compose.runtime.ProvidedValue<*> =
            androidx.savedstate.compose.LocalSavedStateRegistryOwner provides (owner as androidx.savedstate.SavedStateRegistryOwner)
    }
}
