// Stands for androidx.room.TransactionElement.Key (q.d).
package p4

import kotlin.coroutines.CoroutineContext

class q {
    companion object {
        @JvmField
        val d: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
    }
}
