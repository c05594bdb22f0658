// Stands for androidx.navigation3's NavBackStack (i4.f_2): a snapshot-state list of routes (field d) that the list
// operations read and change.
package i4

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class f_2(@JvmField val d: SnapshotStateList<Any?> = mutableStateListOf()) : MutableList<Any?> by d
