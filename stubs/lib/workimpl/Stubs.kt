// Stands for androidx.work.impl.WorkerWrapperKt.awaitWithin and the listener of androidx.concurrent.futures' await (ToContinuation).
@file:Suppress("UNCHECKED_CAST")

package workimpl

import androidx.work.ListenableWorker
import androidx.work.impl.awaitWithin
import com.google.common.util.concurrent.ListenableFuture
import coroutinecore.CancellableContinuationImpl
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object FutureAwait {
    fun await(future: ListenableFuture<*>, worker: ListenableWorker, cont: Continuation<*>): Any? =
        (suspend { future.awaitWithin(worker) } as suspend () -> Any?)
            .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}

class ResumeListener(val future: ListenableFuture<*>, val continuation: CancellableContinuationImpl, val kind: Int) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.real.cancel(null)
            return
        }
        try {
            continuation.real.resume(futures.FutureSupport.getUninterruptibly(future))
        } catch (e: ExecutionException) {
            continuation.real.resumeWithException(e.cause ?: e)
        }
    }
}
