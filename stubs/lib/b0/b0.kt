// Stands for the per-index key lambda of androidx.compose.foundation.lazy's LazyListScope.items(items: List, key) (c1_2).
package b0

/** { index -> key(items[index]) }. */
class c1_2(@JvmField val key: (Any?) -> Any, @JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
