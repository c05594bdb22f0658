// Stands for kotlinx.coroutines.flow.internal.NULL (b_2.b), the marker a StateFlow stores for null. ChildCancelledException (k_2) and the transformLatest child (j_2, h_2).
package z7

object b_2 {
    @JvmField
    val b: Any = Any()
}

/** ChildCancelledException of kotlinx.coroutines.flow (k_2). */
class k_2(message: String) : java.util.concurrent.CancellationException(message)

/** ChannelFlowTransformLatest (j_2): its transform. */
class j_2(@JvmField val transform: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit)

/** The child launched for each value by transformLatest (h_2): runs the transform on the collector and the value. */
class h_2(
    @JvmField val flow: j_2,
    @JvmField val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @JvmField val value: Any?,
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = flow.transform(collector, value)
}
