@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collector of the operators in app.grades.WrappedFlow; [selector] picks the body:
 * 1 and 7 pass each value on to the downstream collector [captured1]; 8 passes values on to [captured2]
 * while the predicate [captured1] holds, then aborts collection with itself as owner.
 */
class SuspendingCollector(
    @JvmField val captured1: Any?,
    @JvmField val selector: Int,
    @JvmField val captured2: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (selector) {
            8 -> {
                if ((captured1 as u0.t1_2).invoke(value)) {
                    (captured2 as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            else -> (captured1 as FlowCollector<Any?>).emit(value)
        }
    }
}
