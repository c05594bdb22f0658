// Stand-in for navigation3's entryProvider registry under an invented name (ScreenRegistry): providers by class and
// per-key screen data.
package app.registry

import app.compose.EntryClassProvider
import kotlin.reflect.KClass

class ScreenRegistry(
    @JvmField val providers: LinkedHashMap<KClass<*>, EntryClassProvider> = LinkedHashMap(),
    @JvmField val screenData: LinkedHashMap<Any?, Any?> = LinkedHashMap(),
)
