/*
 * Reacts to lifecycle events in one of two ways chosen by kind, with first and second cast to the
 * types that mode needs. Kind 0 hands the activity's back-invoked dispatcher to a back callback
 * handler once the owner is created. Any other kind records pauses in a shared flag and counts the
 * resumes that follow them.
 */
package app.dispatch2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import runtime.IntStateHolder
import runtime.readValue
import runtime.writeValue

class LifecycleEventHandler(first: Any, kind: Int, second: Any) : LifecycleEventObserver {

    val kind: Int = kind
    val first: Any = first
    val second: Any = second

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val backCallbackHandler = first as BackCallbackHandler
                val mainActivity = second as HostActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    val backInvokedDispatcher = mainActivity.onBackInvokedDispatcher
                    backCallbackHandler.attachInvokedDispatcher(backInvokedDispatcher)
                }
            }
            else -> {
                val pausedFlag = first as Ref.BooleanRef
                val resumeCount = second as IntStateHolder
                if (event == Lifecycle.Event.ON_PAUSE) {
                    pausedFlag.element = true
                }
                // A resume only counts if a pause came before it, so the first resume after
                // creation leaves the count alone; for example pause, resume, resume raises it by
                // one.
                if (event == Lifecycle.Event.ON_RESUME && pausedFlag.element) {
                    pausedFlag.element = false
                    resumeCount.writeValue(resumeCount.readValue() + 1)
                }
            }
        }
    }
}
