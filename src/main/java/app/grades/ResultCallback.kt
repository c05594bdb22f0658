/*
 * Adapts a one-argument delegate according to kind. Kind 0 turns an AssignmentProgress into an
 * assignment MonitorRoute, and kind 1 runs the delegate on an IdSet and records the returned
 * snapshot's id. Any other kind passes a Long straight to the delegate.
 */
package app.grades

import snapshots.IdSet
import snapshots.SnapshotGlobals
import snapshots.SnapshotHandle

public class ResultCallback(
    @JvmField public val kind: Int,
    @JvmField public val delegate: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override public fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val item = result as AssignmentProgress
                delegate.invoke(MonitorRoute("assignment", item.title, item.id, "", "", "", false, 0))
                return Unit
            }
            1 -> {
                val handle = delegate.invoke(result as IdSet) as SnapshotHandle
                synchronized(SnapshotGlobals.lock) {
                    // The id is added while the global lock is held, so concurrent registrations
                    // do not overwrite one another. The handle itself is returned unchanged.
                    SnapshotGlobals.openIds = SnapshotGlobals.openIds.add(handle.snapshotId())
                }
                return handle
            }
            else -> {
                return delegate.invoke(result as Long)
            }
        }
    }
}
