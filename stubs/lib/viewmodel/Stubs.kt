// Stands for dagger.hilt.android.lifecycle.HiltViewModelFactory (InjectingViewModelFactory) and its
// ViewModelFactoriesEntryPoint (the view-model component's provider map).
@file:Suppress("UNCHECKED_CAST")

package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import entrypoints.EntryPointLookup
import lookupkeys.KeySet
import support.ComponentBuilder

interface ViewModelFactoriesEntryPoint {
    fun getHiltViewModelMap(): KeySet
}

/** Creates the classes named in [keys] through the view-model component's providers, the rest through [delegate]. */
class InjectingViewModelFactory(
    private val keys: KeySet,
    delegate: ViewModelProvider.Factory?,
    private val builder: ComponentBuilder,
) : ViewModelProvider.Factory {
    private val delegate: ViewModelProvider.Factory = checkNotNull(delegate)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        if (!keys.containsKey(modelClass)) return delegate.create(modelClass, extras)
        val component = builder.build()
        val provider = EntryPointLookup.get(component, ViewModelFactoriesEntryPoint::class.java)
            .getHiltViewModelMap().get(modelClass) as javax.inject.Provider<*>?
            ?: throw IllegalStateException(
                "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the " +
                    "multi-binding of @HiltViewModelMap but none was found."
            )
        return provider.get() as T
    }
}
