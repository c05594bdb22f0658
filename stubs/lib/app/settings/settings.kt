// Stand-ins for androidx.compose.runtime.saveable under invented names: SaverScope (the real interface),
// SaveableStateHolderImpl (MapSaver: its saved states and its registries by key) and its RegistryHolder (Parent).
package app.settings

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias SaverScope = androidx.compose.runtime.saveable.SaverScope

class MapSaver(val map: MutableMap<Any?, Any?> = mutableMapOf()) {
    val parents: MutableScatterMap<Any, Parent> = MutableScatterMap()
}

class Parent(val registry: SaveableStateRegistry) {
    /** The registry's saved values. */
    fun toMap(): Map<String, List<Any?>> = registry.performSave()
}

/** SaveableStateHolderImpl restored from its saved states (SettingsMap). */
@Suppress("UNCHECKED_CAST")
fun SettingsMap(saved: Map<*, *>): MapSaver = MapSaver(saved.toMutableMap() as MutableMap<Any?, Any?>)

/** rememberSaveable's Saver (HostActivity here) and SaveableStateRegistry (DeadlineStatus). */
typealias HostActivity = androidx.compose.runtime.saveable.Saver<Any?, Any>
typealias DeadlineStatus = SaveableStateRegistry

/**
 * rememberSaveable's SaveableHolder: saver (mode), registry (status), key (title), value (extra), inputs (args) and its
 * registry entry (work, an n5.m_2); refresh() registers the value provider.
 */
class SettingsState(var mode: HostActivity, var status: DeadlineStatus?, var title: String, var extra: Any?, var args: Array<Any?>) {
    var work: Any? = null

    fun refresh() {
        val registry = status ?: return
        val provider = { with(mode) { SaverScope { registry.canBeSaved(it) }.save(extra) } }
        work = n5.m_2(registry.registerProvider(title, provider))
    }
}

/** A saveable child state: update(value) sets it. */
class Child(@JvmField val state: androidx.compose.runtime.MutableState<Any?>) {
    fun update(value: Any?) {
        state.value = value
    }
}
