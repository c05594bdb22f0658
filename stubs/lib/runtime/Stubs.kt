// Stands for androidx.compose.runtime: Composer (ComposeRuntime = u0.r_2), Updater.set and updateChangedFlags (Updaters), ProduceStateScope, State (read with getValue()), snapshotFlow, monotonicFrameClock, and the dropWhile predicate of SharingStarted.WhileSubscribed; kotlin.Lazy (LazyValue) and LazyThreadSafetyMode (LazyMode).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package runtime

import androidx.compose.ui.node.currentValueOf
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.SharingCommand

typealias ProducerScope = androidx.compose.runtime.ProduceStateScope<Any?>

interface ReadableState {
    fun getValue(): Any?
}

class SnapshotState(val real: State<Any?>) : ReadableState {
    override fun getValue(): Any? = real.value
}

/** Drops the leading STOP commands. */
fun PredicateBlock(kind: Int, completion: Any?, arity: Int): suspend (Any?) -> Boolean = { it == SharingCommand.STOP }

class FrameClock(val real: androidx.compose.runtime.MonotonicFrameClock) {
    fun withFrameNanos(onFrame: (Long) -> Any?, cont: Continuation<*>): Any? =
        (suspend { real.withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}

object RuntimeSupport {
    fun snapshotFlow(producer: () -> Any?): Flow = Flow(androidx.compose.runtime.snapshotFlow { producer() })

    fun frameClock(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)
}

typealias LazyMode = LazyThreadSafetyMode

/** A Lazy whose holder may not say whether it has made its value yet (then isInitialized is false). */
interface LazyValue<out T> : Lazy<T> {
    override fun isInitialized(): Boolean = false
}

/** A modifier node that reads composition locals (ReflectionInfo) and its currentValueOf (LocalLookup.currentValue). */
class ReflectionInfo(@JvmField val node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode)

object LocalLookup {
    @JvmStatic
    fun currentValue(info: ReflectionInfo, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        info.node.currentValueOf(local)
}

/** The composer the lowered code is handed (u0.r_2 carries these invented member names too). */
typealias ComposeRuntime = u0.r_2

object Updaters {
    /** Updater.set: applies [block] to the node when inserting or when [value] changed. */
    @JvmStatic
    fun set(value: Any?, block: Any, composer: androidx.compose.runtime.Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as androidx.compose.ui.node.ComposeUiNode.(Any?) -> Unit)
        }
    }

    /** updateChangedFlags. */
    @JvmStatic
    fun updateFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

// Also MutableIntState (IntStateHolder), read and written through readValue / writeValue.
typealias IntStateHolder = androidx.compose.runtime.MutableIntState

fun IntStateHolder.readValue(): Int = intValue

fun IntStateHolder.writeValue(value: Int) {
    intValue = value
}

// Also the composition's slot Anchor and SlotReader as the trace walk uses them (current group, reposition, anchor index).
class Anchor(@JvmField var location: Int)

class SlotReader(@JvmField var currentGroup: Int) {
    fun reposition(delta: Int) {
        currentGroup += delta
    }

    fun anchorIndex(anchor: Anchor): Int = anchor.location
}
