// Stands for the cancellation handler of androidx.concurrent.futures' ListenableFuture.await: cancels the future.
package handlers

import java.util.concurrent.Future

class CancelHandler(val kind: Int, val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as? Future<*>)?.cancel(false)
    }
}
