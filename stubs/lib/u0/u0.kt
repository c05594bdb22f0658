// Stand-ins for androidx.compose.runtime: Composer (u0.r_2, ComposerImpl's shrunk members; also runtime.ComposeRuntime), Composer.Empty (u0.n_2.a),
// State / MutableState (u0.p2_2 / u0.y0_2), mutableStateOf and updateChangedFlags (u0.b_2.r / .y), SlotReader (u0.c2_2),
// MovableContentStateReference (u0.x0_2); Recomposer (w1_2) and its State (s1_2), its running set (t0_2), ControlledComposition
// (y_2), ProduceStateScope (n1_2), MonotonicFrameClock (u0_2), the recomposition block (v1_2), snapshotFlow and
// monotonicFrameClock (b_2.w / b_2.p); runComposable runs a real @Composable in a given composer (the bridge).
// Also MutableIntState (d1_2), SnapshotMutableState (g1_2) and DisposableEffect (b_2.d).
@file:Suppress(
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE",
    "UNCHECKED_CAST",
)
@file:OptIn(InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package u0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow


/**
 * The composer the lowered code is handed: it wraps the real one and delegates every Composer call to it, so it can be
 * passed wherever a Composer is expected. The shrunk members are the names ComposerImpl's methods carry in the first
 * commit.
 */
class r_2(@JvmField val real: Composer) : Composer by real {
    /** shouldExecute(parametersChanged, flags), arguments the other way round. */
    fun Q(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(parametersChanged, flags)

    /** Q under the name app.compose.ComposeContext gives it. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = Q(flags, parametersChanged)

    /** skipToGroupEnd. */
    fun T() = real.skipToGroupEnd()

    /** changed(Any?). */
    fun f(value: Any?): Boolean = real.changed(value)

    /** changed(Int). */
    fun d(value: Int): Boolean = real.changed(value)

    /** changedInstance. */
    fun h(value: Any?): Boolean = real.changedInstance(value)

    /** rememberedValue. */
    fun L(): Any? = real.rememberedValue()

    /** updateRememberedValue. */
    fun j0(value: Any?) = real.updateRememberedValue(value)

    /** startReplaceGroup. */
    fun Z(key: Int) = real.startReplaceGroup(key)

    /** ComposerImpl.end(isNode): endNode for a node group, else endReplaceGroup. */
    fun q(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()

    /** changed(Long). */
    fun e(value: Long): Boolean = real.changed(value)

    /** inserting. */
    val S: Boolean get() = real.inserting

    /** compoundKeyHash. */
    val T: Int get() = real.compoundKeyHash

    /** startReusableNode. */
    fun c0() = real.startReusableNode()

    /** createNode (the factory is ComposeUiNode.Constructor, g2.j_2.b). */
    fun k(factory: Any) = real.createNode(factory as () -> Any?)

    /** useNode. */
    fun m0() = real.useNode()

    /** currentCompositionLocalMap. */
    fun l(): androidx.compose.runtime.CompositionLocalMap = real.currentCompositionLocalMap

    /** ComposerImpl's movable-content bookkeeping (its fields M, G, o, v), read by a library branch. */
    @JvmField var M: v0.b_2 = v0.b_2()
    @JvmField var G: c2_2? = null
    @JvmField var o: IntArray? = null
    @JvmField var v: i.y_2? = null

    /** ComposerImpl's reuse bookkeeping, read by ReusableContentHost's inlined body: reusing (y), reusingGroup (z), invalidation locations (s). */
    @JvmField var y: Boolean = false
    @JvmField var z: Int = -1
    @JvmField val s: MutableList<Int> = mutableListOf()

    /** groupNodeCount: the wrapper emits no nodes of its own. */
    val l: Int get() = 0

    /** startReusableGroup(reuseKey, active), as ReusableContentHost opens it. */
    fun b0(active: Boolean) = real.startReusableGroup(207, active)

    /** changed(Boolean). */
    fun g(value: Boolean): Boolean = real.changed(value)

    /** skipReaderToGroupEnd: what deactivateToEndGroup does for an unchanged group. */
    fun S() = real.deactivateToEndGroup(false)

    /** invokeMovableContentLambda(content, locals, parameter, force): inserts the movable content here. */
    fun C(content: v0.a?, locals: Any?, parameter: Any?, force: Boolean) {
        if (content != null) real.insertMovableContent(content.a, parameter)
    }

    // The same members under the invented names of runtime.ComposeRuntime (SearchHeader, SearchResultItem, NotFoundItem);
    // its startNode is Composer.startNode itself.

    fun shouldRun(flags: Int, parametersChanged: Boolean): Boolean = Q(flags, parametersChanged)

    fun skipRest() = T()

    /** compoundKeyHash. */
    val keyHash: Int get() = real.compoundKeyHash

    /** currentCompositionLocalMap. */
    fun currentLocals(): CompositionLocalMap = real.currentCompositionLocalMap

    /** inserting. */
    val isInserting: Boolean get() = real.inserting

    /** useNode. */
    fun reuseNode() = real.useNode()

    /** rememberedValue. */
    fun remembered(): Any? = real.rememberedValue()

    /** consume(local). */
    fun read(local: CompositionLocal<*>): Any? = real.consume(local)

    /** ComposerImpl.end(isNode). */
    fun end(isNode: Boolean) = q(isNode)

    override fun equals(other: Any?): Boolean = other is r_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    /**
     * consume(key): material3's Typography, ColorScheme and Shapes come back as their stand-ins (q0.x6_2, q0.w0_2, q0.l5_2), the types
     * the lowered code casts them to; other values as they are.
     */
    fun j(key: androidx.compose.runtime.CompositionLocal<*>): Any? = when (val value = real.consume(key)) {
        is androidx.compose.material3.Typography -> q0.x6_2(value)
        is androidx.compose.material3.ColorScheme -> q0.w0_2(value)
        is androidx.compose.material3.Shapes -> q0.l5_2(value)
        else -> value
    }

    companion object {
        /** The composer as the lowered code expects it (wrapped once). */
        @JvmStatic
        fun of(composer: Composer): r_2 = composer as? r_2 ?: r_2(composer)
    }
}

/** Composer.Empty, the value of a slot never written. */
object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}

/** State. */
abstract class p2_2 : State<Any?> {
    /** The value, read the way the lowered code reads it (getValue()). */
    @JvmName("readValue")
    fun getValue(): Any? = value
}

/** MutableState: the snapshot state it wraps does the work, so reads and writes recompose as usual. */
class y0_2(@JvmField val real: MutableState<Any?>) : p2_2(), MutableState<Any?> by real {
    override var value: Any?
        get() = real.value
        set(value) {
            real.value = value
        }

    override fun equals(other: Any?): Boolean = other is y0_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = "y0_2(${real.value})"
}

/** SnapshotStateKt / RecomposeScope helpers. */
object b_2 {
    /** mutableStateOf(value) with the structural-equality policy. */
    @JvmStatic
    fun r(value: Any?): y0_2 = y0_2(mutableStateOf(value))

    /** updateChangedFlags. */
    @JvmStatic
    fun y(flags: Int): Int = updateChangedFlags(flags)

    /** Updater(composer).set(value, block): applies [block] to the node when [value] is new. */
    @JvmStatic
    fun v(value: Any?, block: Any, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any?>(value) { (block as (Any?, Any?) -> Unit)(this, it) }
        }
    }

    /** CompositionLocalProvider(values, content). */
    @JvmStatic
    fun b(values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) =
        runComposable(composer, changed) {
            androidx.compose.runtime.CompositionLocalProvider(*values, content = asFunction<@Composable () -> Unit>(content))
        }

    class FlowHandle(val real: Flow<Any?>) {
        fun b(collector: FlowCollector<Any?>, cont: Continuation<*>): Any? = call(cont) { real.collect(collector) }
    }

    class ClockHandle(val real: androidx.compose.runtime.MonotonicFrameClock) {
        fun e(onFrame: (Long) -> Any?, cont: Continuation<*>): Any? = call(cont) { real.withFrameNanos(onFrame) }
    }

    @JvmStatic
    fun w(block: () -> Any?): FlowHandle = FlowHandle(snapshotFlow { block() })

    @JvmStatic
    fun p(context: CoroutineContext): ClockHandle = ClockHandle(context.monotonicFrameClock)

    /**
     * DisposableEffect(key, effect): [effect] gets the effect scope and returns its onDispose, a DisposableEffectResult or
     * the lowered one (g0_2).
     */
    @JvmStatic
    fun d(key: Any?, effect: m7.c_2<Any?, Any?>, composer: Composer) =
        runComposable(composer, 0) {
            androidx.compose.runtime.DisposableEffect(key) {
                val result = effect.invoke(this)
                onDispose {
                    when (result) {
                        is g0_2 -> result.a()
                        is androidx.compose.runtime.DisposableEffectResult -> result.dispose()
                    }
                }
            }
        }
}

/** SnapshotMutableState. */
typealias g1_2 = MutableState<Any?>

/** SlotReader: held by the composer while movable content is inserted. */
class c2_2 {
    /** currentGroup (g), currentEnd (h), parent (i). */
    @JvmField var g: Int = 0
    @JvmField var h: Int = 0
    @JvmField var i: Int = -1

    /** skipToGroupEnd. */
    fun t() {
        g = h
    }
}

/** MovableContentStateReference: the content (a), its locals (g) and its parameter (b). */
class x0_2(@JvmField val a: v0.a?, @JvmField val g: Any?, @JvmField val b: Any?)

/**
 * A lowered function object as the (composable) function type the real API takes. A composable lambda (c1.e_2, like
 * the real ComposableLambda) is every FunctionN at once, which an `as` cast to a function type rejects (it checks the
 * first arity it finds), so this cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asFunction(value: Any?): T = value as T

/**
 * Runs a real @Composable in [composer] from non-composable code: the composable lambda opens its own restart group in
 * that composer, like the lowered call it replaces. Bit 0 of [changed] (force) is passed on.
 */
fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

private fun call(cont: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

typealias s1_2 = androidx.compose.runtime.Recomposer.State
typealias n1_2 = androidx.compose.runtime.ProduceStateScope<Any?>
typealias u0_2 = androidx.compose.runtime.MonotonicFrameClock
typealias v1_2 = suspend CoroutineScope.(androidx.compose.runtime.MonotonicFrameClock) -> Unit

/** A composition the Recomposer knows (v = invalidateAll). */
interface y_2 {
    fun v()
}

/** Recomposer state: lock b, close cause d, state t, runner job c, key x, known compositions (D), running set y. */
class w1_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    var d: Throwable? = null

    @JvmField
    val t = MutableStateFlow<Any?>(s1_2.Inactive)

    @JvmField
    var c: kotlinx.coroutines.Job? = null

    @JvmField
    val x: Any = Any()

    @JvmField
    val compositions: MutableList<y_2> = mutableListOf()

    /** Derives the state from the runner job (under the lock). */
    fun A() {
        if (t.value != s1_2.ShutDown && t.value != s1_2.ShuttingDown) {
            t.value = if (c != null) s1_2.Idle else s1_2.Inactive
        }
    }

    fun D(): List<Any?> = compositions.toList()

    companion object {
        @JvmField
        val y = y7.q0_2(a1.b_2.EMPTY)
    }
}

object t0_2 {
    /** Removes the key from the running set. */
    @JvmStatic
    fun b(key: Any?) {
        while (true) {
            val current = w1_2.y.value as a1.b_2
            if (w1_2.y.n(current, current.minus(key))) return
        }
    }
}

/** MutableIntState (SnapshotMutableIntStateImpl): the real one it wraps; g = intValue, h = set intValue. */
class d1_2(@JvmField val real: androidx.compose.runtime.MutableIntState) : androidx.compose.runtime.MutableIntState by real {
    /** SnapshotMutableIntStateImpl(value). */
    constructor(value: Int) : this(androidx.compose.runtime.mutableIntStateOf(value))

    fun g(): Int = real.intValue

    fun h(value: Int) {
        real.intValue = value
    }

    override fun equals(other: Any?): Boolean = other is d1_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}

/** MovableContent, as the lowered code casts it: the same stand-in as v0.a. */
typealias v0_2<P> = v0.a

/** staticCompositionLocalOf(factory), as the lowered code builds it (new q2_2(factory)). */
fun q2_2(factory: Function0<*>): androidx.compose.runtime.ProvidableCompositionLocal<Any?> =
    androidx.compose.runtime.staticCompositionLocalOf { factory.invoke() }

/** CompositionLocalMap (l1_2). */
typealias l1_2 = androidx.compose.runtime.CompositionLocalMap

/** composeRuntimeError (c) and the invalidation list's removeRange (a). */
object t_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun a(invalidations: MutableList<Int>, start: Int, end: Int) {
        invalidations.removeAll { it in start until end }
    }

    /** Clears the slot at [index] if it still holds [value]. */
    @JvmStatic
    fun h(writer: g2_2, index: Int, value: Any?) {
        if (writer.slots[index] === value) writer.slots.remove(index)
    }
}

/** DisposableEffectResult as the lowered code implements it: a() is dispose(). */
interface g0_2 {
    fun a()
}

// The slot-table release pass (the composition's slot-release lambda): the slot writer (g2_2), a remembered-value
// holder to forget (j_2), a RememberObserverHolder (z1_2, its observer a), a ReusableRememberObserver (p_2), a
// RecomposeScopeImpl (q1_2, d = release) and the slot clearing (t_2.h).

class g2_2 {
    @JvmField
    val slots: MutableMap<Int, Any?> = mutableMapOf()
}

class j_2

class z1_2(@JvmField val a: Any?)

class p_2

class q1_2 {
    @JvmField
    var released: Boolean = false

    fun d() {
        released = true
    }
}



/** The predicate of a takeWhile-style operator (u0.t1_2): true to pass [value] on, false to stop collecting. */
fun interface t1_2 {
    suspend fun invoke(value: Any?): Boolean
}

/** DisposableEffectScope. */
typealias h0_2 = androidx.compose.runtime.DisposableEffectScope
