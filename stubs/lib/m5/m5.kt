// Stand-in for WorkManager's SystemForegroundDispatcher (m5.a): its log tag (m) and createStartForegroundIntent (a).
package m5

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkGenerationalId

object a {
    @JvmField
    val m: String = "WM-SystemFgDispatcher"

    /** createStartForegroundIntent(context, id, info): the real dispatcher's intent. */
    @JvmStatic
    fun a(context: Context, id: n5.j_2, info: e5.k_2): Intent =
        SystemForegroundDispatcher.createStartForegroundIntent(
            context, WorkGenerationalId(id.a, id.b), ForegroundInfo(info.a, info.c, info.b),
        )
}
