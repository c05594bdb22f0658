// Stand-in for androidx.collection.MutableIntObjectMap (i.y_2), the composer's provider updates, and MutableScatterSet
// (i.n0: a = add, true when the element was not there).
package i

import androidx.collection.MutableIntObjectMap

class y_2(@JvmField val a: MutableIntObjectMap<Any?> = MutableIntObjectMap())

class n0(initialCapacity: Int) {
    @JvmField val real = androidx.collection.MutableScatterSet<Any?>(initialCapacity)

    fun a(element: Any?): Boolean = real.add(element)
}
