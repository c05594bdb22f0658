/*
 * Tracks one press as a three-argument suspending lambda: invoke copies the press scope, the
 * offset and the completion into a fresh instance and runs its body. The body launches
 * PressStartTask in scope, then suspends on tryAwaitRelease and, once the boolean result arrives,
 * launches PressEndTask with it. The label field records which of these two steps a resume
 * continues from.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.dispatch

import app.common.CommonUtils
import app.concurrency.Builders
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.geometry.Offset
import app.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import continuation.SuspendLambda
import androidx.compose.runtime.MutableState

/**
 * Press handler: reports the press start, waits for the release and then reports
 * whether the press was released or cancelled.
 */
class PressInteractionTracker(
    @JvmField val scope: CoroutineScope,
    @JvmField val stateHolder: MutableState<Any?>,
    @JvmField val callback: MutableInteractionSource?,
    continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds 0 before the first run and 1 while waiting for release; resuming with any other value
     * throws.
     */
    @JvmField var label: Int = 0
    @JvmField var gestureScope: PressGestureScope? = null
    @JvmField var offset: Long = 0L

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pressScope = p1 as PressGestureScope
        val packedOffset = (p2 as Offset).packedValue
        val completion = p3 as Continuation<Any?>
        // A new instance per press keeps each gesture's scope and offset apart from the instance
        // that created it.
        val collector = PressInteractionTracker(scope, stateHolder, callback, completion)
        collector.gestureScope = pressScope
        collector.offset = packedOffset
        return collector.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CommonUtils.throwOnFailure(outcome)
        } else {
            CommonUtils.throwOnFailure(outcome)
            val pressScope = this.gestureScope
            val pressOffset = this.offset
            Builders.launch(scope, null, null, PressStartTask(stateHolder, pressOffset, callback, null, 0), 3)
            // Set before awaiting, so a later resume skips the start step and goes straight to the
            // release result.
            this.label = 1
            outcome = pressScope!!.tryAwaitRelease(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Both true and false are passed on unchanged to PressEndTask.
        val released = outcome as Boolean
        Builders.launch(scope, null, null, PressEndTask(stateHolder, released, callback, null), 3)
        return Unit
    }
}
