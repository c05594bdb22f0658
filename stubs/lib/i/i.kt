// Stand-in for androidx.collection.MutableIntObjectMap (i.y_2), the composer's provider updates.
package i

import androidx.collection.MutableIntObjectMap

class y_2(@JvmField val a: MutableIntObjectMap<Any?> = MutableIntObjectMap())
