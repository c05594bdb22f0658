// Stands for androidx.room.TransactionElement.Key (q.d), and for foundation's PrefetchHandleProvider (h_2: the item provider,
// the subcompose state and the prefetch scheduler it prefetches with).
package p4

import kotlin.coroutines.CoroutineContext

class q {
    companion object {
        @JvmField
        val d: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
    }
}

class h_2(@JvmField val itemProvider: x.s_2, @JvmField val subcomposeState: e2.q1_2, @JvmField val scheduler: x.p0_2)
