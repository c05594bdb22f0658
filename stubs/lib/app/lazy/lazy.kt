// Stand-in for androidx.compose.foundation.lazy.layout's item provider under an invented name: the intervals, the
// index of each key and the item scope.
package app.lazy

class ItemProvider(
    @JvmField val intervals: app.intervals.Intervals,
    @JvmField val keyToIndex: Map<Any?, Any?>,
    @JvmField val scope: app.intervals.ItemScope,
) {
    fun getIndex(key: Any?): Int = intervals.keys.indexOf(key)
}
