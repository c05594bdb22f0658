// Stands for androidx.concurrent.futures.CallbackToFutureAdapter: Completer (FutureCompleter: set as complete,
// setException as fail, its future's cancellation listeners) and Resolver (FutureResolver, attachCompleter as attach).
package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

class FutureCompleter(@JvmField val real: CallbackToFutureAdapter.Completer<Any?>) {
    /** The completer's future, as far as the code uses it: listeners that run when it is cancelled. */
    val future: Listeners? get() = Listeners(real)

    fun complete(value: Any?): Boolean = real.set(value)

    fun fail(error: Throwable): Boolean = real.setException(error)

    class Listeners(private val completer: CallbackToFutureAdapter.Completer<Any?>) {
        fun addListener(listener: Runnable, executor: Executor) = completer.addCancellationListener(listener, executor)
    }
}

interface FutureResolver : CallbackToFutureAdapter.Resolver<Any?> {
    fun attach(completer: FutureCompleter): Any?

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = attach(FutureCompleter(completer))
}
