// Stand-ins for androidx.compose.foundation.lazy's interval list (Intervals: the items' keys in order) and item scope
// (ItemScope), under invented names.
package app.intervals

class Intervals(@JvmField val keys: List<Any?> = emptyList())

class ItemScope
