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

/** An entry's content lambda (a.a): runs the entry, a lowered composable, in the composer. */
object a {
    @JvmField
    val a: m7.f_2<Any?, Any?, Any?, Any?> = object : m7.f_2<Any?, Any?, Any?, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p1 as? (Any?, Any?) -> Any?)?.invoke(p2, p3)
    }
}
