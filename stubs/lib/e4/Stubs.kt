// Stands for two androidx coroutine blocks: collectAsStateWithLifecycle's collector (5 arguments) and the Recomposer's recomposition runner (4 arguments).
@file:Suppress("UNCHECKED_CAST")

package e4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext


/** Collects the flow into the produced state, in [context] when one is given. */
fun c_2(
    context: CoroutineContext?,
    flow: y7.g_2?,
    scope: u0.n1_2?,
    completion: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    if (context == null || context == EmptyCoroutineContext) {
        flow?.collect { scope?.value = it }
    } else {
        withContext(context) { flow?.collect { scope?.value = it } }
    }
}

/** Runs the recomposition block with the parent frame clock. */
fun c_2(block: u0.v1_2?, clock: u0.u0_2?, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { if (block != null && clock != null) block(this, clock) }

/** LocalLifecycleOwner (d_2.a): provides a lifecycle owner. */
object d_2 {
    @JvmField
    val a: Provider = Provider()

    class Provider {
        fun a(owner: Any?): androidx.compose.runtime.ProvidedValue<*> =
            androidx.lifecycle.compose.LocalLifecycleOwner provides (owner as androidx.lifecycle.LifecycleOwner)
    }
}

/** A lifecycle-state tracker: the latest state (e) and b() publishes it to the state flow (f). */
class a {
    @JvmField var e: Any? = null

    @JvmField val f = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    fun b() {
        f.value = e
    }
}

/** A LifecycleEventObserver that hands each event's target state to the tracker and publishes it. */
class e_2(private val kind: Int, private val tracker: a) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        tracker.e = event.targetState
        tracker.b()
    }
}

/** anchoredDrag's drag block (24 arguments' kind): calls [block] with the state and the target, then settles there. */
fun c_2(block: m7.g_2, state: r0.l_2, completion: Any?, kind: Int): suspend (Any?) -> Unit = { target ->
    block.d(state, target, null, null)
    state.value = target
}
