// Stand-ins for WorkManager's Processor (f5.e_2) and WorkerWrapper (f5.f0_2), and for a merged icon cache of
// material-icons (f5.u_2.d, Filled.VisibilityOff).
package f5

import android.content.Context
import android.os.PowerManager

/**
 * Processor: its context (b), lock (k), enqueued (g) and foreground (f) workers by work spec id, and its foreground
 * wake lock (a_2).
 */
class e_2(@JvmField val b: Context) {
    @JvmField val k: Any = Any()
    @JvmField val g: MutableMap<String, f0_2> = HashMap()
    @JvmField val f: MutableMap<String, f0_2> = HashMap()
    @JvmField var a_2: PowerManager.WakeLock? = null

    companion object {
        /** The log tag. */
        @JvmField
        val l: String = "WM-Processor"
    }
}

/** WorkerWrapper: its work spec (a_2). */
class f0_2(@JvmField val a_2: n5.n_2)

object u_2 {
    @JvmField
    var d: u1.g_2? = null
}

/** CharsKt.isWhitespace (u_2.u). */
fun u_2.u(ch: Char): Boolean = ch.isWhitespace()

/** The predicate of Flow.retryWhen (f5.m_2): whether to collect again after [cause] on attempt [attempt]. */
fun interface m_2 {
    suspend fun d(collector: Any?, cause: Throwable, attempt: Long): Any?
}
