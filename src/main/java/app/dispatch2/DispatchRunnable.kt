/*
 * Runs one of six deferred actions chosen by kind on the two objects passed in; each branch casts
 * first and second to the types it needs, so a mismatched pair throws ClassCastException only when
 * run. The actions register a lifecycle observer, notify registry listeners, apply session state,
 * deliver sparse or chained results, or run a task on behalf of a serial executor.
 */
package app.dispatch2

import android.util.LongSparseArray
import app.task.ChainedTask
import callbacks.ResultCallback
import executors.SerialExecutor
import group.oier.bpjudge.MainActivity
import registry.ListenerRegistry
import registry.RegistryListener
import registry.SessionState
import results.ResultUtils
import session.SessionController
import signals.RegistryEvent
import sparse.LongSparseArrayOwner

class DispatchRunnable(first: Any, kind: Int, second: Any) : Runnable {

    val kind: Int = kind
    val first: Any = first
    val second: Any = second

    override fun run() {
        when (kind) {
            0 -> {
                val mainActivity = first as MainActivity
                val backCallbackHandler = second as BackCallbackHandler
                // The handler goes first and the activity second because LifecycleEventHandler
                // kind 0 casts them in that order.
                mainActivity.lifecycle.addObserver(LifecycleEventHandler(backCallbackHandler, 0, mainActivity))
            }
            1 -> {
                val registry = first as ListenerRegistry
                val event = second as RegistryEvent
                // Holding the registry lock for the whole loop keeps the listener list from
                // changing while every listener is notified; each gets the event with the flag
                // false.
                synchronized(registry.lock) {
                    val listeners = registry.listeners
                    val size = listeners.size
                    for (i in 0 until size) {
                        (listeners[i] as RegistryListener).onEvent(event, false)
                    }
                }
            }
            2 -> {
                val sessionController = first as SessionController
                val sessionState = second as SessionState
                sessionController.stateHandler.applyState(sessionState, 3)
            }
            3 -> {
                val owner = first as LongSparseArrayOwner
                val results = second as LongSparseArray<*>
                ResultUtils.deliverSparseResults(owner, results)
            }
            4 -> {
                val callbacks = first as List<ResultCallback<*>>
                val task = second as ChainedTask
                for (resultCallback in callbacks) {
                    val callback = resultCallback as ResultCallback<Any?>
                    callback.onResult(task.value)
                }
            }
            else -> {
                val r = first as Runnable
                val wrapped = second as SerialExecutor
                try {
                    r.run()
                } finally {
                    // Runs in finally so the executor moves on to its next task even when r
                    // throws.
                    wrapped.scheduleNext()
                }
            }
        }
    }
}
