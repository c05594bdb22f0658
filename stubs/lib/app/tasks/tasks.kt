// Stands for kotlinx.coroutines.internal.ThreadSafeHeapNode (HeapNode: its heap and slot, ordered by its deadline)
// and ThreadSafeHeap (HeapOwner, the heap a node sits in: app.queue.PriorityHeap).
// Stands for the runnable of androidx.work's executeAsync: unless cancelled, runs the block and completes the
// completer with its result or its failure.
package app.tasks

import app.future.FutureCompleter
import java.util.concurrent.atomic.AtomicBoolean

class PostedRunnable(
    @JvmField val cancelled: AtomicBoolean,
    @JvmField val completer: FutureCompleter,
    @JvmField val block: () -> Any?,
) : Runnable {
    /** The same runnable for a Function0 of kind [kind]. */
    constructor(cancelled: AtomicBoolean, completer: FutureCompleter, block: Function0<*>, kind: Int) :
        this(cancelled, completer, { block.invoke() })

    override fun run() {
        if (cancelled.get()) return
        try {
            completer.complete(block())
        } catch (t: Throwable) {
            completer.fail(t)
        }
    }
}

internal typealias HeapOwner = app.queue.PriorityHeap

internal interface HeapNode : Comparable<HeapNode> {
    var owner: HeapOwner?
    var index: Int
}
