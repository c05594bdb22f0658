// Stands for androidx.compose.runtime.snapshots: Snapshot.current (Snapshots.current), MutableSnapshot (SnapshotHolder:
// takeNestedMutableSnapshot as takeMutable, makeCurrent as enter, apply as applyChanges, dispose) and restoreCurrent
// (SnapshotBase.restore).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.snapshot

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult

object Snapshots {
    /** The current snapshot; a mutable one comes as a SnapshotHolder. */
    @JvmStatic
    fun current(): Any = Snapshot.current.let { if (it is MutableSnapshot) SnapshotHolder(it) else it }
}

class SnapshotHolder(@JvmField val real: MutableSnapshot) {
    fun takeMutable(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): SnapshotHolder =
        SnapshotHolder(real.takeNestedMutableSnapshot(readObserver, writeObserver))

    /** makeCurrent: what SnapshotBase.restore needs to put the previous snapshot back. */
    fun enter(): Entered = Entered(real, real.makeCurrent())

    fun applyChanges(): SnapshotApplyResult = real.apply()

    fun dispose() = real.dispose()

    class Entered(@JvmField val snapshot: Snapshot, @JvmField val previous: Snapshot?)
}

object SnapshotBase {
    @JvmStatic
    fun restore(entered: SnapshotHolder.Entered) = entered.snapshot.restoreCurrent(entered.previous)
}
