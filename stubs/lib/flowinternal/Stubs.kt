// Stands for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (Flow.transformLatest).
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package flowinternal

import flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

fun TransformLatestFlow(
    transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
    upstream: Flow,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
): Flow = Flow(upstream.real.transformLatest(transform).buffer(capacity, overflow).flowOn(context))
