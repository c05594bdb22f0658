// Stands for the saved-state provider of androidx.lifecycle.SavedStateHandle (held by androidx.lifecycle.SharedHolder):
// asks the handle's own providers for their state, then writes the regular values as "keys"/"values" lists.
@file:Suppress("UNCHECKED_CAST")

package activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SharedHolder
import androidx.savedstate.SavedStateRegistry

class OwnerCallback(val kind: Int, val owner: Any?) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val handle = owner as SharedHolder
        for ((key, provider) in (handle.e as Map<String, SavedStateRegistry.SavedStateProvider>).toMap()) {
            handle.q(provider.saveState(), key)
        }
        val regular = handle.d as Map<String, Any?>
        return bundleOf("keys" to ArrayList(regular.keys), "values" to ArrayList(regular.values))
    }
}
