// Stands for androidx.concurrent.futures.CallbackToFutureAdapter: Completer (FutureCompleter: set as complete,
// setException as fail, its future's cancellation listeners) and Resolver (FutureResolver, attachCompleter as attach).
package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import androidx.concurrent.futures.ResolvableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater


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

// Stand-ins for androidx.concurrent.futures internals: AbstractResolvableFuture (FutureBase: its value, the NULL
// marker, the value updater and complete), the SafeFuture's delegate (FutureImpl), CallbackToFutureAdapter.Completer
// (FutureHolder) and AbstractResolvableFuture.Cancellation. A result is handed on to a real ResolvableFuture.


abstract class FutureBase : t5.a<Any?> {
    @Volatile
    @JvmField
    var value: Any? = null

    @JvmField
    val real: ResolvableFuture<Any?> = ResolvableFuture.create()

    override fun a(listener: Runnable, executor: Executor) = real.addListener(listener, executor)

    open fun setException(throwable: Throwable): Boolean {
        if (valueUpdater.compareAndSet(this, null, Failure(throwable))) {
            complete(this)
            return true
        }
        return false
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (valueUpdater.compareAndSet(this, null, Cancellation(mayInterruptIfRunning))) {
            complete(this)
            return true
        }
        return false
    }

    override fun isCancelled(): Boolean = value is Cancellation

    override fun isDone(): Boolean = real.isDone

    override fun get(): Any? = real.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = real.get(timeout, unit)

    override fun toString(): String = super.toString() + "[status=" + (if (isDone) "DONE" else "PENDING") + "]"

    /** The failure a future holds. */
    class Failure(@JvmField val exception: Throwable)

    companion object {
        @JvmField
        val NULL: Any = Any()

        @JvmField
        val valueUpdater: AtomicReferenceFieldUpdater<FutureBase, Any> =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase::class.java, Any::class.java, "value")

        /** Hands the value now set on to the real future, which runs the listeners. */
        @JvmStatic
        fun complete(future: FutureBase) {
            when (val value = future.value) {
                is Cancellation -> future.real.cancel(value.wasInterrupted)
                is Failure -> future.real.setException(value.exception)
                NULL -> future.real.set(null)
                else -> future.real.set(value)
            }
        }
    }
}

/** The cancelled state of a future. */
class Cancellation(@JvmField val wasInterrupted: Boolean)

/** The SafeFuture's delegate: a plain future that knows its handle. */
class FutureImpl(@JvmField val handle: Any?) : FutureBase()

/** CallbackToFutureAdapter.Completer: its tag (listener), future (executor) and cancellation future (future). */
class FutureHolder {
    @JvmField
    var listener: Any? = null

    @JvmField
    var executor: Any? = null

    @JvmField
    var future: SettableValueFuture = SettableValueFuture()
}
