// Stand-in for androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap under an invented name: the index of
// each key of the content within the range.
package app.snapshots

class KeyIndexMap(@JvmField val range: IntRange, content: app.lists.ListContent) {
    private val indices: Map<Any?, Int> =
        range.filter { it in content.keys.indices }.associateBy { content.keys[it] }

    fun getIndex(key: Any?): Int = indices[key] ?: -1
}
