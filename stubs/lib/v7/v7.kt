// Stand-ins for kotlinx.coroutines: CoroutineScope (v7.u_2) and launch with its default mask (v7.w_2.t).
@file:Suppress("UNCHECKED_CAST")

package v7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A CoroutineScope. */
interface u_2 : CoroutineScope

object w_2 {
    /** scope.launch(context, start, block); a set bit of [defaults] (1 context, 2 start) uses the default. */
    @JvmStatic
    fun t(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): LaunchedJob =
        LaunchedJob(
            scope.launch(
                if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
                if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!,
                u0.asFunction(block),
            ),
        )

    /** The launched Job, with invokeOnCompletion under its shrunk name (m). */
    class LaunchedJob(@JvmField val real: Job) : Job by real {
        fun m(handler: (Throwable?) -> Unit) = real.invokeOnCompletion(handler)
    }
}
