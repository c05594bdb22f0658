/*
 * Adapts an Executor and a callback into a FutureResolver. attach creates one AtomicBoolean and
 * hands it both to a CancelFlagSetter registered on the completer's future and to a PostedRunnable
 * posted on the executor, so the listener and the task share a single flag. Kind 1 casts the
 * callback to a DeferredAction and returns a fixed string. Any other kind treats the callback as a
 * no-argument lambda and returns Unit.
 */
package app.dispatch

import app.future.FutureCompleter
import app.future.FutureResolver
import app.grades.DeferredAction
import app.tasks.PostedRunnable
import app.work.CancelFlagSetter
import app.work.InlineExecutor
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

public class ExecutorRunnable : FutureResolver {
    @JvmField
    public val kind: Int
    @JvmField
    public val executor: Any?
    @JvmField
    public val callback: Any?

    public constructor(executor: Any?, kind: Int, callback: Any?) {
        this.kind = kind
        this.executor = executor
        this.callback = callback
    }

    /**
     * Kind 2 lands in the else branch of attach, which is the plain-lambda path.
     */
    public constructor(executor: Executor, callback: () -> Unit) {
        kind = 2
        this.executor = executor
        this.callback = callback
    }

    public override fun attach(completer: FutureCompleter): Any? {
        when (kind) {
            1 -> {
                val runner = executor as Executor
                val action = callback as DeferredAction
                val cancelled = AtomicBoolean(false)
                val onCancel = CancelFlagSetter(cancelled, 0)
                val future = completer.future
                // With no future, no listener is added, but the task is posted either way.
                if (future != null) {
                    future.addListener(onCancel, InlineExecutor.INSTANCE)
                }
                runner.execute(PostedRunnable(cancelled, completer, action, 1))
                return "setForegroundAsync"
            }
            else -> {
                val runner = executor as Executor
                val block = callback as () -> Unit
                val cancelled = AtomicBoolean(false)
                val onCancel = CancelFlagSetter(cancelled, 1)
                val future = completer.future
                if (future != null) {
                    future.addListener(onCancel, InlineExecutor.INSTANCE)
                }
                runner.execute(PostedRunnable(cancelled, completer, block))
                return Unit
            }
        }
    }
}
