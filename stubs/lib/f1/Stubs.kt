// Stands for androidx.compose.runtime.snapshots.SnapshotKt's globals: the empty block (a), advanceGlobalSnapshot (f), the lock (c) and the apply observers (h).
package f1

import androidx.compose.runtime.snapshots.Snapshot

object o_2 {
    @JvmField
    val a: () -> Unit = {}

    @JvmField
    val c: Any = Any()

    @JvmField
    var h: Any? = emptyList<Any?>()

    @JvmStatic
    fun f(block: () -> Unit) {
        block()
        Snapshot.sendApplyNotifications()
    }
}

/** SnapshotStateObserver(onChangedExecutor) (a0_2); e() is start(). */
class a0_2(onChangedExecutor: Function1<Any?, Any?>) {
    @JvmField
    val real: androidx.compose.runtime.snapshots.SnapshotStateObserver =
        androidx.compose.runtime.snapshots.SnapshotStateObserver { block -> onChangedExecutor.invoke(block) }

    fun e() = real.start()
}
