// Stands for androidx.work: the cancellation listener of executeAsync (CancelFlagSetter), DirectExecutor
// (InlineExecutor), Operation.State.FAILURE (ErrorState), Tracer with Operation.SUCCESS (ScopeHolder).
package app.work

import androidx.work.Operation
import androidx.work.Tracer
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class CancelFlagSetter(@JvmField val flag: AtomicBoolean, @JvmField val kind: Int) : Runnable {
    override fun run() = flag.set(true)
}

enum class InlineExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

typealias ErrorState = Operation.State.FAILURE

class ScopeHolder(@JvmField val real: Tracer) {
    companion object {
        @JvmField
        val successState: Operation.State.SUCCESS = Operation.SUCCESS
    }
}
