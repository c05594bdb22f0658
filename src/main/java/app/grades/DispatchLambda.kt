/*
 * Packs many small one-argument functions into one class, and the kind given at construction picks
 * which body runs. The bodies cover grid spans, key selectors, JSON and descriptor setup,
 * semantics roles, a selectable TextView, snapshot observer dispatch, transition updates and
 * AnimationVector1D conversions. Each body casts its argument to the type it expects, so an
 * argument of the wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grades

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import animation.AnimationValue
import androidx.compose.animation.core.AnimationVector1D
import animation.TransitionObservers
import animation.TransitionState
import callbacks.Payload
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.math.roundToLong
import kotlinx.serialization.builtins.InstantComponentSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import serialization.SerialDescriptorsKt
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject
import roles.Roles
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticKeys
import snapshots.IdSet
import snapshots.SnapshotGlobals
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.unit.Dp

/** Several small one-argument lambdas in one class; [kind] selects which one runs. */
class DispatchLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0, 1, 2 and 4 all make an item span the full line width of the grid.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                o as LazyGridItemSpanScope
                GridItemSpan(o.maxLineSpan)
            }
            1 -> {
                o as LazyGridItemSpanScope
                GridItemSpan(o.maxLineSpan)
            }
            2 -> {
                o as LazyGridItemSpanScope
                GridItemSpan(o.maxLineSpan)
            }
            // Kinds 3, 5 and 10 return a key for the item: the map entry's key, the
            // OverviewProblem key or the GradeColumn key.
            3 -> (o as Map.Entry<*, *>).key
            4 -> {
                o as LazyGridItemSpanScope
                GridItemSpan(o.maxLineSpan)
            }
            5 -> (o as OverviewProblem).key
            6 -> {
                val builder = o as JsonBuilder
                // Kind 6 configures a Json builder so that keys not in the model are skipped
                // instead of failing the decode.
                builder.ignoreUnknownKeys = true
                Unit
            }
            7 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Kinds 7 and 8 differ only in which role they set on the semantics receiver:
                // primary or secondary.
                val role = Roles.primary
                SemanticKeys.role.set(receiver, role)
                Unit
            }
            8 -> {
                val receiver = o as SemanticsPropertyReceiver
                val role = Roles.secondary
                SemanticKeys.role.set(receiver, role)
                Unit
            }
            9 -> {
                val context = o as Context
                // Kind 9 builds a TextView whose text can be selected and whose links can be
                // followed, with 1.3 times line spacing.
                val view = TextView(context)
                view.setTextIsSelectable(true)
                view.movementMethod = LinkMovementMethod.getInstance()
                view.setLineSpacing(0.0f, 1.3f)
                view
            }
            10 -> (o as GradeColumn).key
            11 -> {
                val list = o as List<*>
                // The list must hold at least five strings, in the order the OverviewFilters
                // constructor takes them. Fewer entries throw an index error.
                OverviewFilters(list[0] as String, list[1] as String, list[2] as String, list[3] as String, list[4] as String)
            }
            12 -> InstantComponentSerializer.a(o as ClassSerialDescriptorBuilder)
            13 -> {
                // Each observer is called with the argument while the global lock is held. The
                // size is read once before the loop.
                synchronized(SnapshotGlobals.lock) {
                    val observers = SnapshotGlobals.observers as List<*>
                    val size = observers.size
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        (observers[index] as (Any?) -> Any?).invoke(o)
                    }
                }
                Unit
            }
            14 -> {
                o as IdSet?
                SnapshotGlobals.emptyObserver
                Unit
            }
            // Kinds 15, 17, 18 and 23 return Unit without further work, apart from the type cast
            // in 17, 18 and 23.
            15 -> Unit
            16 -> {
                val builder = o as ClassSerialDescriptorBuilder
                // The descriptor has two elements: a String named type and an element named value
                // described as a class called Any.
                builder.element("type", String.serializer().descriptor)
                builder.element("value", buildClassSerialDescriptor("Any"))
                Unit
            }
            17 -> {
                o as List<*>?
                Unit
            }
            18 -> {
                o as Payload?
                Unit
            }
            19 -> SerialDescriptorsKt.a(o as ClassSerialDescriptorBuilder)
            20 -> SerialDescriptorsKt.b(o as ClassSerialDescriptorBuilder)
            21 -> JsonElementSerializer.a(o as ClassSerialDescriptorBuilder)
            22 -> JsonObject.a(o as Map.Entry<*, *>)
            23 -> {
                o as AnimationValue?
                Unit
            }
            24 -> {
                val state = o as TransitionState
                // The update block is rerun under the observer, so the state reads it makes are
                // tracked and later changes reach onChanged. The duration is compared before and
                // after this rerun.
                val before = state.durationNanos
                (TransitionObservers.observer.value as SnapshotStateObserver).observeReads(state, TransitionObservers.onChanged, state.updateBlock)
                val after = state.durationNanos
                if (before != after) {
                    val seek = state.seek
                    if (seek != null) {
                        // If the seek has already played past the new duration, the seek is
                        // finished.
                        if (seek.playTimeNanos > after) {
                            state.finishSeek()
                        } else {
                            seek.durationNanos = after
                            if (seek.spec == null) {
                                // Example: progress 0.25 and duration 1_000_000 give (1 - 0.25) *
                                // 1_000_000 = 750_000 remaining nanos.
                                seek.remainingNanos = ((1.0 - seek.progress.valueAt(0)) * state.durationNanos).roundToLong()
                            }
                        }
                    } else if (after != 0L) {
                        state.startAnimation()
                    }
                }
                Unit
            }
            25 -> {
                (o as Function0<*>).invoke()
                Unit
            }
            // Kinds 26 to 28 convert between Float or Int and AnimationVector1D. Kind 28 truncates
            // toward zero, so 2.7 gives 2. Any other kind, including negative ones, takes the
            // argument as a Dp.
            26 -> AnimationVector1D(o as Float)
            27 -> AnimationVector1D((o as Int).toFloat())
            28 -> (o as AnimationVector1D).value.toInt()
            else -> AnimationVector1D((o as Dp).value)
        }
    }
}
