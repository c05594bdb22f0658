/*
 * Runs one of two jobs depending on which constructor built it, reusing the untyped fields for
 * each. Kind 0 measures text inside a single trace section. It forks a mutable snapshot of the
 * current one, enters it, resolves the style key against the layout direction, runs a Measurer
 * over the label, then applies and checks the snapshot's changes and disposes it. Kind 1 runs a
 * block and reports success or the thrown error to the listener and the completer. When tracing is
 * on, the block runs in a trace section named from the label.
 */
package app.dispatch

import android.os.Trace
import androidx.lifecycle.a0_2
import app.activityresult.Key
import app.activityresult.KeyDefaults
import app.collections.EmptyList
import app.flow.FlowUtilsHelper
import app.fonts.FontResolver
import app.future.FutureCompleter
import app.snapshot.SnapshotBase
import app.snapshot.SnapshotHolder
import app.snapshot.Snapshots
import app.text.Measurer
import app.work.ErrorState
import app.work.ScopeHolder
import ui.density.DensityConverter
import ui.density.LayoutDirectionHolder

public class MeasureRunnable : Runnable {
    @JvmField
    public val kind: Int
    @JvmField
    public val owner: Any?
    @JvmField
    public val label: String
    @JvmField
    public val block: Any?
    @JvmField
    public val listener: Any?
    @JvmField
    public val callback: Any?

    public constructor(owner: Key, block: LayoutDirectionHolder, label: String, listener: DensityConverter, callback: FontResolver) {
        this.kind = 0
        this.owner = owner
        this.label = label
        this.block = block
        this.listener = listener
        this.callback = callback
    }

    public constructor(owner: ScopeHolder, label: String, block: () -> Unit, listener: a0_2, callback: FutureCompleter) {
        kind = 1
        this.owner = owner
        this.label = label
        this.block = block
        this.listener = listener
        this.callback = callback
    }

    override fun run() {
        when (kind) {
            0 -> {
                val style = owner as Key
                val layoutDirection = block as LayoutDirectionHolder
                val density = listener as DensityConverter
                val fontResolver = callback as FontResolver
                Trace.beginSection("BackgroundTextMeasurement")
                val snapshot: SnapshotHolder
                try {
                    val current = Snapshots.current()
                    val mutable = current as? SnapshotHolder
                    // A read-only current snapshot cannot be forked, so the section is closed and
                    // the error is thrown before measuring starts.
                    snapshot = mutable?.takeMutable(null, null) ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                } catch (e: Throwable) {
                    Trace.endSection()
                    throw e
                }

                try {
                    // The previous snapshot is restored in finally, even when measuring throws.
                    val previous = snapshot.enter()
                    try {
                        val resolved = KeyDefaults.resolve(style, layoutDirection)
                        val empty = EmptyList.instance
                        Measurer(label, resolved, empty, empty, fontResolver, density).measure()
                    } finally {
                        SnapshotBase.restore(previous)
                    }
                } catch (e: Throwable) {
                    // The snapshot is disposed and the error rethrown. The inner catch closes the
                    // trace section whether dispose or the rethrow throws.
                    try {
                        snapshot.dispose()
                        throw e
                    } catch (e4: Throwable) {
                        Trace.endSection()
                        throw e4
                    }
                }

                // Every exit closes the one section opened at the top exactly once, before
                // propagating any error.
                try {
                    // Changes are applied and checked; the snapshot is disposed either way.
                    try {
                        snapshot.applyChanges().check()
                    } finally {
                        snapshot.dispose()
                    }
                } catch (e: Throwable) {
                    Trace.endSection()
                    throw e
                }
                Trace.endSection()
            }
            else -> {
                val action = block as () -> Unit
                val liveData = listener as a0_2
                val completer = callback as FutureCompleter
                // Tracing is read once, so the section is ended only if it was begun.
                val tracing = FlowUtilsHelper.isTracing()
                try {
                    if (tracing) {
                        val section = FlowUtilsHelper.sectionName(label)
                        Trace.beginSection(section)
                    }
                    // Any Throwable is caught, including one thrown while reporting success. The
                    // completer then fails with it, and run does not rethrow it.
                    try {
                        action.invoke()
                        val success = ScopeHolder.successState
                        liveData.a(success)
                        completer.complete(success)
                    } catch (e: Throwable) {
                        liveData.a(ErrorState(e))
                        completer.fail(e)
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
