// Stands for Room's createFlow pieces used by WorkManager: the invalidation observer (c_2) and the query callable (o_2).
package n5

import androidx.room.InvalidationTracker

typealias o_2 = java.util.concurrent.Callable<Any?>

class c_2(tables: Array<String>?, val signals: n8.d_2.Signals) : InvalidationTracker.Observer(tables ?: emptyArray()) {
    override fun onInvalidated(tables: Set<String>) {
        signals.k(Unit)
    }
}
