/*
 * Runs one of several unrelated coroutine bodies, picked by kind, each casting captured to the
 * type that branch expects. A kind paired with a captured object of the wrong type fails with
 * ClassCastException at the cast. Only kind 8 reads the receiver, treating it as a CoroutineScope.
 * Only kinds 14 and 15 read index. Kind 9 returns whatever the drain scope returns. Kind 7 never
 * returns normally, and the other branches return Unit once their work finishes.
 */
package app.holder

import actions.performAction
import androidx.lifecycle.ChannelDrainTask
import animation.AnimatedValue
import animation.AnimationState
import animation.FrameCallback
import animation.TransitionRunner
import animation.animateState
import animation.spring
import callbacks.CompletionCallback
import collection.ItemList
import controller.Controller
import frame.frameClockOf
import gestures.FocusNode
import gestures.IndicationNode
import gestures.PressNode
import interaction.InteractionCollector
import interaction.InteractionRefCollector
import interaction.InteractionTracker
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import lazygrid.GridState
import lazylist.ListState
import material.PressState
import material.SuspendAction
import material.SwipeState
import motion.MotionHolder
import queue.QueueHolder
import tasks.ScopeTask
import timing.FrameCallbackWrapper

/**
 * Suspend block whose work is chosen by [kind]; [captured] is the object it works on and
 * [index] the target item for the scroll kinds.
 */
class CoroutineTask(
    val kind: Int,
    val captured: Any?,
    val index: Int = 0,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Any kind outside 0 to 16, negatives included, falls to the last branch, which collects
        // captured as a Flow until it completes.
        return when (kind) {
            0 -> {
                val node = captured as PointerInputNode
                // The handler becomes an implicit receiver, so the node's invoke runs with the
                // handler's members in scope.
                with(node.pointerInputEventHandler) { node.invoke() }
                Unit
            }
            1 -> {
                coroutineScope(ScopeTask(captured as Controller, 1))
                Unit
            }
            2 -> {
                val tracker = captured as InteractionTracker
                // Each interaction is passed to a collector holding a fresh ItemList, and collect
                // suspends until the flow completes or is cancelled.
                tracker.interactionSource.interactions.collect(InteractionCollector(ItemList(), 0, tracker))
                Unit
            }
            3 -> {
                (captured as TransitionRunner).awaitCompletion()
                Unit
            }
            4 -> {
                (captured as suspend () -> Any?).invoke()
                Unit
            }
            5 -> {
                val node = captured as PressNode
                // The three refs belong to this one collection, so the collector can carry values
                // from one emission to the next.
                val firstInteraction = Ref.ObjectRef<Any?>()
                val secondInteraction = Ref.ObjectRef<Any?>()
                val thirdInteraction = Ref.ObjectRef<Any?>()
                val interactions = node.interactionSource.interactions
                interactions.collect(
                    InteractionRefCollector(firstInteraction, secondInteraction, thirdInteraction, node, 1)
                )
                Unit
            }
            6 -> {
                performAction(captured as FocusNode, null)
                Unit
            }
            7 -> {
                val node = captured as IndicationNode
                // Waits for each event and, while an indication is attached, redraws it on the next frame.
                while (true) {
                    // Suspends until the next event when a channel is present; with no indication
                    // attached the event is consumed without a redraw.
                    node.interactionEvents?.receive()
                    if (node.indicationNode != null) {
                        // Waiting for a frame first makes the invalidation land in the upcoming
                        // frame.
                        frameClockOf(coroutineContext).withFrameNanos(FrameCallbackWrapper(1, FrameCallback(20)))
                        node.indicationNode?.invalidate()
                    }
                }
            }
            8 -> {
                val scope = receiver as CoroutineScope
                // The loop checks the receiver scope for activity, but takes its frame clock from
                // this coroutine's own context, and waits one frame per pass.
                while (scope.coroutineContext.isActive) {
                    frameClockOf(coroutineContext).withFrameNanos(FrameCallback(20))
                }
                Unit
            }
            9 -> {
                val channel = (captured as QueueHolder).channel as Channel<*>
                coroutineScope(ChannelDrainTask(channel, 19))
            }
            10 -> {
                (captured as SwipeState).animatable.animateTo(0f)
                Unit
            }
            11 -> {
                (captured as AnimatedValue<Float, *>).animateTo(0f)
                Unit
            }
            12 -> {
                val state = captured as PressState
                val lastInteraction = Ref.ObjectRef<Any?>()
                val interactions = state.interactionSource.interactions
                // lastInteraction outlives each emission, so the collector can compare against the
                // previous interaction.
                interactions.collect(InteractionCollector(lastInteraction, 5, state))
                Unit
            }
            13 -> {
                (captured as SuspendAction).invoke()
                Unit
            }
            14 -> {
                val state = captured as ListState
                val position = state.scrollPosition
                // The animator is reset only when the list actually moves. For example, with index
                // 3 and a current position of (3, 0) it is left alone, but (3, 10) or (2, 0)
                // resets it.
                if (position.indexState.intValue != index || position.offsetState.intValue != 0) {
                    val animator = state.itemAnimator
                    animator.reset()
                    animator.pendingState = null
                }
                // The position is written whether or not it changed, and clearing lastKnownKey
                // stops it from being matched back to an earlier item. Remeasurement is skipped
                // when none is attached.
                position.update(index, 0)
                position.lastKnownKey = null
                state.remeasurement?.forceRemeasure()
                Unit
            }
            15 -> {
                val state = captured as GridState
                val position = state.scrollPosition
                // Same rule as the list case: for index 5, a current position of (5, 0) keeps the
                // animator, and anything else resets it.
                if (position.indexState.intValue != index || position.offsetState.intValue != 0) {
                    val animator = state.itemAnimator
                    animator.reset()
                    animator.pendingState = null
                }
                position.update(index, 0)
                position.lastKnownKey = null
                state.remeasurement?.forceRemeasure()
                Unit
            }
            16 -> {
                val animationState = (captured as MotionHolder).animationState as AnimationState<Float, *>
                // Springs the float state to 0f with stiffness 400, and treats it as settled
                // within 0.5 of the target.
                animateState(
                    animationState,
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    CompletionCallback(23),
                )
                Unit
            }
            else -> {
                (captured as Flow<*>).collect()
                Unit
            }
        }
    }
}
