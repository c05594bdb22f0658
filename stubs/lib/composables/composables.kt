// Stand-in for androidx.compose.runtime.internal's rememberComposableLambda under an invented name
// (composables.ComposableLambdas.rememberLambda): c1.k_2.d.
package composables

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): c1.e_2 = c1.k_2.d(key, block, composer)
}
