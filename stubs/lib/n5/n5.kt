// Stand-ins for WorkManager's model (androidx.work.impl.model): WorkSpec (n5.n_2), WorkGenerationalId (n5.j_2) and
// WorkSpecKt.generationalId (n5.f_2.o).
// Stands for Room's createFlow pieces used by WorkManager: the invalidation observer (c_2) and the query callable (o_2).

package n5

import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.room.InvalidationTracker
import androidx.work.WorkInfo


/** WorkSpec: its id (a), state (b) and generation (c). */
class n_2(@JvmField val a: String, @JvmField var b: WorkInfo.State, @JvmField val c: Int)

/** WorkGenerationalId: the work spec's id (a) and generation (b). */
class j_2(@JvmField val a: String, @JvmField val b: Int)

object f_2 {
    /** WorkSpec.generationalId(). */
    @JvmStatic
    fun o(spec: n_2): j_2 = j_2(spec.a, spec.c)

    /** commonmark Parsing.skip(skip, s, startIndex, endIndex): the first index from startIndex not holding [skip]. */
    @JvmStatic
    fun A(skip: Char, startIndex: Int, endIndex: Int, s: CharSequence): Int {
        var i = startIndex
        while (i < endIndex && s[i] == skip) i++
        return i
    }
}

typealias o_2 = java.util.concurrent.Callable<Any?>

class c_2(tables: Array<String>?, val signals: n8.d_2.Signals) : InvalidationTracker.Observer(tables ?: emptyArray()) {
    override fun onInvalidated(tables: Set<String>) {
        signals.k(Unit)
    }
}

/**
 * MarkwonVisitor (i_2): ensureNewLine (m), length (w), the builder (f), the configuration (d), setSpans (z) and
 * visitChildren (i), handed on to the real visitor.
 */
class i_2(@JvmField val e: Any?, @JvmField val g: Any?) {
    constructor(real: io.noties.markwon.MarkwonVisitor) : this(real, null)

    // Also WorkManager's TaskExecutor as ConstraintTracker reads it: g = its main-thread executor.
    constructor(real: androidx.work.impl.utils.taskexecutor.TaskExecutor) : this(null, real.mainThreadExecutor as Any?)

    private val real: io.noties.markwon.MarkwonVisitor get() = e as io.noties.markwon.MarkwonVisitor

    @JvmField val f: e6.j_2? = (e as? io.noties.markwon.MarkwonVisitor)?.let { e6.j_2(it.builder()) }

    @JvmField val d: e6.c_2? = (e as? io.noties.markwon.MarkwonVisitor)?.let { e6.c_2(f6.e_2(it.configuration().theme())) }

    fun m() = real.ensureNewLine()

    fun w(): Int = real.length()

    fun z(start: Int, span: Any?) = real.setSpans(start, span)

    fun i(node: Any?) = real.visitChildren(node as org.commonmark.node.Node)
}


/** A WorkSpec being rescheduled: e() is the request itself, l() stamps it enqueued now, y(delay) sets its initial delay. */
class WorkRequest(@JvmField val spec: androidx.work.impl.model.WorkSpec) {
    fun e(): WorkRequest = this

    fun l() {
        spec.lastEnqueueTime = System.currentTimeMillis()
    }

    fun y(delayMillis: Long) {
        spec.initialDelay = delayMillis
    }
}

/** ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view). */
fun e_2(session: android.view.contentcapture.ContentCaptureSession, view: android.view.View) =
    androidx.core.view.contentcapture.ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
/**
 * TypefaceDirtyTracker(resolveResult, previous) of androidx.compose.ui.text.platform: the typeface it resolved to (c).
 * Also a SaveableStateRegistry entry as rememberSaveable's holder keeps it: z() unregisters it.
 */
class m_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    constructor(entry: androidx.compose.runtime.saveable.SaveableStateRegistry.Entry) : this(entry, null)

    @JvmField
    val c: Any? = (a as? u0.p2_2)?.value

    fun z() {
        (a as? androidx.compose.runtime.saveable.SaveableStateRegistry.Entry)?.unregister()
    }
}


/** A lazy grid's resolved cells (n5.r_2): the cell sizes, the merged kind, and the cell positions. */
class r_2(@JvmField val sizes: IntArray, @JvmField val kind: Int, @JvmField val positions: IntArray)

/** The "expand" icon of a collapsed section (material-icons-core Icons.Filled.KeyboardArrowDown). */
fun f_2.r(): u1.g_2 = u1.g_2(androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown)
