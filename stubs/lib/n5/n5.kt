// Stand-ins for WorkManager's model (androidx.work.impl.model): WorkSpec (n5.n_2), WorkGenerationalId (n5.j_2) and
// WorkSpecKt.generationalId (n5.f_2.o).
package n5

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
