// Stands for kotlinx.coroutines: CoroutineScope (u_2), Job (v0_2), CoroutineDispatcher (q), CancellableContinuationImpl (g_2),
// and the builders job/coroutineScope/withContext/launch (with its default mask)/asCoroutineDispatcher (w_2); u_2.l() is
// CoroutineScope.coroutineContext.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package v7

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

typealias u_2 = kotlinx.coroutines.CoroutineScope
typealias v0_2 = kotlinx.coroutines.Job
typealias q = kotlinx.coroutines.CoroutineDispatcher

private fun call(cont: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

object w_2 {
    @JvmStatic
    fun n(context: CoroutineContext): v0_2 = context.job

    @JvmStatic
    fun g(block: Any?, cont: Continuation<*>): Any? =
        call(cont) { kotlinx.coroutines.coroutineScope(block as suspend u_2.() -> Any?) }

    @JvmStatic
    fun A(context: CoroutineContext, block: Any?, cont: Continuation<*>): Any? =
        call(cont) { kotlinx.coroutines.withContext(context, block as suspend u_2.() -> Any?) }

    /** scope.launch(context, start, block); a set bit of [defaults] (1 context, 2 start) uses the default. */
    @JvmStatic
    fun t(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Any?, defaults: Int): LaunchedJob =
        LaunchedJob(
            scope!!.launch(
                if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
                if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
                u0.asFunction(block),
            ),
        )

    @JvmStatic
    fun k(executor: Executor): q = executor.asCoroutineDispatcher()

    /** CoroutineContext.isActive. */
    @JvmStatic
    fun r(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true

    /** The launched Job, with invokeOnCompletion under its shrunk name (m). */
    class LaunchedJob(@JvmField val real: Job) : Job by real {
        fun m(handler: (Throwable?) -> Unit) = real.invokeOnCompletion(handler)
    }
}

/** The real CancellableContinuationImpl, made with (resumeMode, delegate). */
class g_2(resumeMode: Int, delegate: Continuation<Any?>) {
    private val impl = kotlinx.coroutines.CancellableContinuationImpl(delegate, resumeMode)
    val real: kotlinx.coroutines.CancellableContinuation<Any?> get() = impl

    fun s() = impl.initCancellability()

    fun u(handler: (Throwable?) -> Unit) = impl.invokeOnCancellation(handler)

    fun q(): Any? = impl.getResult()
}

/** CoroutineStart (v_2). */
typealias v_2 = kotlinx.coroutines.CoroutineStart

/** withTimeout's TimeoutCoroutine (p1_2): the time in milliseconds and the caller's continuation. */
class p1_2(@JvmField val time: Long, @JvmField val continuation: Continuation<*>)

/** startUndispatchedOrReturnIgnoreTimeout (w_2.w): runs [block] under withTimeout(time) for the caller. */
fun w_2.w(timeout: p1_2, block: Any?): Any? =
    (suspend { kotlinx.coroutines.withTimeout(timeout.time, block as suspend CoroutineScope.() -> Any?) })
        .startCoroutineUninterceptedOrReturn(timeout.continuation as Continuation<Any?>)

/** kotlinx.coroutines.Dispatchers, read for its initialisation (e0_2.a: Dispatchers.Default). */
object e0_2 {
    @JvmField
    val a: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

/** CoroutineScope.coroutineContext. */
fun u_2.l(): CoroutineContext = coroutineContext
