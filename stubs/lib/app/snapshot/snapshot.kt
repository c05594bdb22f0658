// Stands for androidx.compose.runtime.snapshots: Snapshot.current (Snapshots.current), MutableSnapshot (SnapshotHolder:
// takeNestedMutableSnapshot as takeMutable, makeCurrent as enter, apply as applyChanges, dispose) and restoreCurrent
// (SnapshotBase.restore).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.snapshot

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult
import androidx.collection.MutableScatterMap
import app.counts.ObjectCountMap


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

// Stand-ins for androidx.compose.runtime.snapshots pieces under invented names: SnapshotStateObserver (ViewHandle: its
// lock and current ObservedScopeMap) and a state set (StateSet, a mutable collection).


typealias StateSet = MutableCollection<Any?>

class ViewHandle {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var currentMap: ScopeMap? = null

    /** ObservedScopeMap: the scope being observed, its read token, its reads and the reads of every scope. */
    class ScopeMap {
        @JvmField
        var currentScope: Any? = null

        @JvmField
        var currentToken: Int = -1

        @JvmField
        var currentReads: ObjectCountMap? = null

        @JvmField
        val scopeReads: MutableScatterMap<Any, ObjectCountMap> = MutableScatterMap()

        @JvmField
        val valueToScopes: MutableScatterMap<Any?, MutableSet<Any>> = MutableScatterMap()

        /** recordRead: the value is read by [scope] in this pass ([token]). */
        fun recordRead(value: Any?, token: Int, scope: Any, reads: ObjectCountMap) {
            val previous = reads.getOrDefault(value, -1)
            reads[value] = token
            if (previous == -1) valueToScopes.getOrPut(value) { mutableSetOf() }.add(scope)
        }
    }
}
