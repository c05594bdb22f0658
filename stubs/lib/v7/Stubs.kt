// Stands for kotlinx.coroutines: CoroutineScope (u_2), Job (v0_2), CoroutineDispatcher (q), CancellableContinuationImpl (g_2), and the builders job/coroutineScope/withContext/launch/asCoroutineDispatcher (w_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package v7

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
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

    @JvmStatic
    fun t(scope: u_2?, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): v0_2 =
        scope!!.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend u_2.() -> Unit)

    @JvmStatic
    fun k(executor: Executor): q = executor.asCoroutineDispatcher()
}

/** The real CancellableContinuationImpl, made with (resumeMode, delegate). */
class g_2(resumeMode: Int, delegate: Continuation<Any?>) {
    private val impl = kotlinx.coroutines.CancellableContinuationImpl(delegate, resumeMode)
    val real: kotlinx.coroutines.CancellableContinuation<Any?> get() = impl

    fun s() = impl.initCancellability()

    fun u(handler: (Throwable?) -> Unit) = impl.invokeOnCancellation(handler)

    fun q(): Any? = impl.getResult()
}
