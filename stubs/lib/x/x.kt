// Stand-ins for androidx.compose.foundation.lazy.layout: the item provider (x.s_2) and LazyLayoutMeasureScope (x.v_2,
// made of the provider and the SubcomposeMeasureScope it measures in).
package x

/** The lazy layout's item provider: the item count (a). */
class s_2(@JvmField val a: Int)

class v_2(@JvmField val itemProvider: s_2, @JvmField val scope: e2.r1_2)
