// Stand-ins for androidx.compose.runtime.snapshots pieces under invented names: SnapshotStateObserver (ViewHandle: its
// lock and current ObservedScopeMap) and a state set (StateSet, a mutable collection).
package app.snapshot

import androidx.collection.MutableScatterMap
import app.counts.ObjectCountMap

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
