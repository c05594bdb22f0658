// Stands for kotlinx.coroutines: CoroutineScope, Job, CancellableContinuationImpl and the suspend helpers coroutineScope/withContext/withTimeoutOrNull/cancelAndJoin/job.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutinecore

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job

private fun call(cont: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

object CoroutineFunctions {
    fun coroutineScope(block: Any?, cont: Continuation<*>): Any? =
        call(cont) { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    fun withContext(context: CoroutineContext, block: Any?, cont: Continuation<*>): Any? =
        call(cont) { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }

    fun withTimeoutOrNull(timeMillis: Long, block: Any?, cont: Continuation<*>): Any? =
        call(cont) { kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?) }

    fun cancelAndJoin(job: Job, cont: Continuation<*>): Any? = call(cont) { job.cancelAndJoin() }

    fun job(context: CoroutineContext): Job = context.job
}

/** The real CancellableContinuationImpl, made with (resumeMode, delegate). */
class CancellableContinuationImpl(resumeMode: Int, delegate: Continuation<Any?>) {
    private val impl = kotlinx.coroutines.CancellableContinuationImpl(delegate, resumeMode).also { it.initCancellability() }
    val real: kotlinx.coroutines.CancellableContinuation<Any?> get() = impl

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) = impl.invokeOnCancellation(handler)

    fun getResult(): Any? = impl.getResult()
}
