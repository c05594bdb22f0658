// Stands for androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap (Key2: the range and the content).
package lazykeys

class Key2(@JvmField val range: ranges.IndexRange, @JvmField val content: lazylist.IntervalContent)
