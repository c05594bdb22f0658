// Stands for kotlin.ranges.IntRange (IndexRange: the real range).
package ranges

class IndexRange(@JvmField val range: IntRange)
