// Stands for the lifecycle / navigation3 CompositionLocals (LocalViewModelStoreOwner d_2.a, LocalSavedStateRegistryOwner
// f_2.a), as the shrunk code reads them: static locals whose default is null.
package g1

object d_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = androidx.compose.runtime.staticCompositionLocalOf { null }
}

object f_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = androidx.compose.runtime.staticCompositionLocalOf { null }
}
