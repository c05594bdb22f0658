// Stand-ins for WorkManager's model (androidx.work.impl.model): WorkSpec (n5.n_2), WorkGenerationalId (n5.j_2) and
// WorkSpecKt.generationalId (n5.f_2.o).
// Stands for Room's createFlow pieces used by WorkManager: the invalidation observer (c_2) and the query callable (o_2).

package n5

import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.room.InvalidationTracker
import androidx.work.WorkInfo

/** WorkSpec: its id (a), state (b) and generation (c). */
class n_2(@JvmField val a: String, @JvmField var b: WorkInfo.State, @JvmField val c: Int)

/** WorkGenerationalId: the work spec's id (a) and generation (b). */
class j_2(@JvmField val a: String, @JvmField val b: Int)

object f_2 {
    /** WorkSpec.generationalId(). */
    @JvmStatic
    fun o(spec: n_2): j_2 = j_2(spec.a, spec.c)
}

typealias o_2 = java.util.concurrent.Callable<Any?>

class c_2(tables: Array<String>?, val signals: n8.d_2.Signals) : InvalidationTracker.Observer(tables ?: emptyArray()) {
    override fun onInvalidated(tables: Set<String>) {
        signals.k(Unit)
    }
}

/** The "expand" icon of a collapsed section (material-icons-core Icons.Filled.KeyboardArrowDown). */
fun f_2.r(): u1.g_2 = u1.g_2(androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown)
