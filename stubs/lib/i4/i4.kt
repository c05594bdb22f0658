// Stand-ins for androidx.navigation3: NavEntry (h_2: its key and content) and NavEntryDecorator (i_2: onPop a, decorate b).
package i4

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class h_2(@JvmField val key: Any, @JvmField val content: m7.c_2<Any?, Any?>)

class i_2(@JvmField val a: m7.c_2<Any?, Any?>, @JvmField val b: m7.f_2<Any?, Any?, Any?, Any?>)

// Stands for androidx.navigation3's NavBackStack (i4.f_2): a snapshot-state list of routes (field d) that the list
// operations read and change.


class f_2(@JvmField val d: SnapshotStateList<Any?> = mutableStateListOf()) : MutableList<Any?> by d
