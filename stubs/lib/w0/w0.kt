// Stand-in for androidx.compose.runtime.collection.MutableVector (w0.b_2): its content array (d), size (f), add (b)
// and remove, on the real MutableVector.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

class b_2(@JvmField val real: MutableVector<Any?> = mutableVectorOf()) {
    val d: Array<Any?> get() = real.content

    val f: Int get() = real.size

    fun b(element: Any?) = real.add(element)

    fun remove(element: Any?) = real.remove(element)
}
