// Stands for androidx.concurrent.futures.DirectExecutor and Guava's Uninterruptibles.getUninterruptibly.
package futures

import java.util.concurrent.Executor
import java.util.concurrent.Future

object DirectExecutor {
    val INSTANCE: Executor = Executor { it.run() }
}

object FutureSupport {
    fun getUninterruptibly(future: Future<*>): Any? {
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
