// Stand-in for the key lambda of LazyListScope.items(items, key) under an invented name (IndexedKey): the key of the
// item at an index.
package listitems

class IndexedKey(private val selector: (Any?) -> Any?, private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])!!
}
