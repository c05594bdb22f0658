// Stand-ins for androidx.compose.runtime.snapshots under invented names: SnapshotIdSet (IdSet), a snapshot as its id
// (SnapshotHandle) and the global open-snapshot bookkeeping (SnapshotGlobals: its lock and the set of open ids).
package snapshots

/** A set of snapshot ids; adding gives a new set. */
class IdSet(private val ids: Set<Long> = emptySet()) {
    fun add(id: Long): IdSet = IdSet(ids + id)

    operator fun contains(id: Long): Boolean = id in ids
}

/** A snapshot, known by its id. */
interface SnapshotHandle {
    fun snapshotId(): Long
}

object SnapshotGlobals {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var openIds: IdSet = IdSet()

    /** The global write observers, called with each state written; the observer that does nothing. */
    @JvmField
    var observers: List<Any?> = emptyList()

    @JvmField
    val emptyObserver: (Any?) -> Unit = {}
}
