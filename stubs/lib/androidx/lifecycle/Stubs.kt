// Stands for androidx.lifecycle: Lifecycle/Lifecycle.State (LifecycleSource/Stage), LifecycleRegistry (w_2), ViewModelProvider.Factory (b1_2), the draw-sync runnable of ComponentActivity's ReportFullyDrawnExecutor (c0_2), repeatOnLifecycle's inner blocks, and two coroutine blocks it runs for Compose text input (g0_2) and Room's createFlow (j0_2).
@file:Suppress("UNCHECKED_CAST")

package androidx.lifecycle

import actions.LifecycleBlock
import android.view.textclassifier.TextClassifier
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope


typealias LifecycleSource = Lifecycle
typealias LifecycleStage = Lifecycle.State

/** LifecycleRegistry with its current state under the shrunk name f. */
open class w_2(provider: LifecycleOwner) : LifecycleRegistry(provider) {
    val f: Lifecycle.State get() = currentState
}

/** ViewModelProvider.Factory, handing on to the real factory it wraps. */
open class b1_2(real: ViewModelProvider.Factory) : ViewModelProvider.Factory by real

/** Runs the executor's pending action on the next animation frame, then clears it. */
class c0_2(val kind: Int, val executor: Any?) : Runnable {
    override fun run() {
        val sync = executor as app.dispatch2.DrawSyncExecutor
        sync.pendingAction?.let {
            it.run()
            sync.pendingAction = null
        }
    }
}

/** Runs the repeatOnLifecycle block in the given scope. */
fun LifecycleSuspendBlock(block: LifecycleBlock?, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { block?.invoke(this) }

/** Runs an action on a text classifier. */
fun LifecycleSuspendBlock(
    classifier: TextClassifier?,
    action: Any?,
    completion: Any?,
): suspend CoroutineScope.() -> Any? = { (action as suspend (Any?) -> Any?)(classifier) }

/** Starts the block each time the lifecycle reaches the stage, and cancels it when it falls below. */
fun RepeatingBlock(
    lifecycle: Lifecycle,
    stage: Lifecycle.State,
    scope: CoroutineScope,
    block: LifecycleBlock?,
    completion: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = { lifecycle.repeatOnLifecycle(stage) { block?.invoke(this) } }

/** Starts stylus handwriting for the text-input session's view. */
fun g0_2(session: Any?, handle: k0.k_2, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { handle.startStylusHandwriting() }

/** Room createFlow's producer: re-runs the query on every invalidation signal and sends the result. */
fun j0_2(
    database: RoomDatabase,
    observer: androidx.room.InvalidationTracker.Observer,
    signals: n8.d_2.Signals,
    query: n5.o_2?,
    results: n8.d_2.Signals,
    completion: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    database.invalidationTracker.addObserver(observer)
    try {
        for (signal in signals.real) {
            results.real.send(query?.call())
        }
    } finally {
        database.invalidationTracker.removeObserver(observer)
    }
}

/** DataStore's updateData transform step: runs the transform on the current data (b) of the read state. */
fun g0_2(transform: suspend (Any?) -> Any?, state: x3.x_2.Data, completion: Any?): suspend CoroutineScope.() -> Any? =
    { transform(state.b) }

/** MutableLiveData, with postValue as a. */
open class a0_2 : MutableLiveData<Any?>() {
    fun a(value: Any?) = postValue(value)
}

/** A scope block that drains a channel: it takes every element until the channel is closed (kind unused). */
fun ChannelDrainTask(channel: kotlinx.coroutines.channels.Channel<*>, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    for (element in channel) {
        // each element is taken and dropped
    }
}

/** A LifecycleOwner (real); e() its lifecycle, whose a(observer) adds an observer. */
class u_2(@JvmField val real: LifecycleOwner) {
    fun e(): Registry = Registry(real.lifecycle)

    class Registry(@JvmField val real: Lifecycle) {
        fun a(observer: Any?) = real.addObserver(observer as LifecycleObserver)
    }
}

/** Lifecycle.Event under its shrunk name; a() is its target state. */
enum class o_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    fun a(): Lifecycle.State = Lifecycle.Event.valueOf(name).targetState
}

/** The modal sheet's drag-handle block: records where the sheet's layout is placed on the controller. */
fun g0_2(coordinates: androidx.compose.ui.layout.LayoutCoordinates, controller: q0.s6_2, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { controller.coordinates = coordinates }

// Also the view model's theme-mode job (kind 3): sets the chosen theme mode.
fun g0_2(owner: app.grades.MonitorViewModel, value: String, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { owner.setThemeMode(value) }
