// Stand-ins for WorkManager's model (androidx.work.impl.model): WorkSpec (n5.n_2), WorkGenerationalId (n5.j_2) and
// WorkSpecKt.generationalId (n5.f_2.o).
// Stands for Room's createFlow pieces used by WorkManager: the invalidation observer (c_2) and the query callable (o_2).

package n5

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

/** A slot item material3 hands its renderer (n5.i_2): its lowered body (composer, changed). */
class i_2(@JvmField val body: (androidx.compose.runtime.Composer, Int) -> Unit)

/** A lazy grid's resolved cells (n5.r_2): the cell sizes, the merged kind, and the cell positions. */
class r_2(@JvmField val sizes: IntArray, @JvmField val kind: Int, @JvmField val positions: IntArray)
