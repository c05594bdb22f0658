// Stand-in for androidx.navigationevent's NavigationEventInfo (k4.d_2).
package k4

open class d_2

/** navigation3's NavEntry as its view-model-store decorator reads it: its key. */
open class c_2(@JvmField val key: Any?)

/** LocalViewModelStoreOwner (f_2.a): provides the view-model store owner an entry's content reads. */
object f_2 {
    private val local = androidx.compose.runtime.staticCompositionLocalOf<Any?> { null }

    @JvmField
    val a: Provider = Provider()

    class Provider {
        fun a(value: Any?): androidx.compose.runtime.ProvidedValue<*> = local provides value
    }
}
