// Stand-ins for WorkManager's androidx.work.impl.utils: WorkForegroundUpdater (o5.o_2) and WakeLocks.newWakeLock
// (o5.l_2.a).
package o5

import android.content.Context
import android.os.PowerManager

/** WorkForegroundUpdater: the work specs it looks up (c) and the processor (b). */
class o_2(@JvmField val b: f5.e_2, @JvmField val c: Specs) {
    /** The work specs by id. */
    class Specs {
        @JvmField val a: MutableMap<String, n5.n_2> = HashMap()

        /** getWorkSpec(id). */
        fun g(id: String): n5.n_2? = a[id]
    }
}

object l_2 {
    /** A partial wake lock tagged for WorkManager. */
    @JvmStatic
    fun a(context: Context, tag: String): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: $tag")
}
