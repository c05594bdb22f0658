/*
 * Runs one of four composable bodies, picked by kind. Every body reads its Composer from p2 and
 * keeps per-composition objects in remembered slots, so the sequence of rememberedValue and
 * changed calls in each branch must stay the same on every recomposition. Kind 0 builds a
 * pointer-input Modifier around a shared pressed-interaction state and a MutableInteractionSource.
 * Kind 1 emits a padded column node for a SummaryTask with its title, requirements, deadline and
 * either the class counts with a summary action or the user's own status with an optional result
 * action. Kind 2 animates an Offset toward a derived target and hands block a way to read it. Any
 * other kind fills a ContextMenuScope through block and shows it with the given colors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.dispatch

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.effects.AnimateMagnifierLambda
import app.grades.SummaryLambda
import app.grades.AssignmentScreens
import app.grades.SummaryTask
import app.selection.AnimationStateValueLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
class SummaryTaskCardLambda(
    val arg: Any?, val block: Function1<Any?, Any?>, val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the same three values with block first; both constructors build an identical object.
     */
    constructor(block: Function1<Any?, Any?>, arg: Any?, kind: Int) : this(arg, block, kind)

    /**
     * In every branch p2 is the Composer; kind 1 and the final branch also read p3 as the changed
     * flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val interactionSource = arg as MutableInteractionSource?
                composer.startReplaceGroup(-102778667)
                // Each rememberedValue call reads the next slot and returns Composer.Empty on
                // first composition, so the coroutine scope is created once and then kept for as
                // long as this group stays composed.
                var scopeValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (scopeValue === empty) {
                    scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                var pressedValue = composer.rememberedValue()
                if (pressedValue === empty) {
                    // The pressed-interaction holder starts as null and is shared between the
                    // effect and the pointer handler, so both of them work on the same press.
                    pressedValue = mutableStateOf(null)
                    composer.updateRememberedValue(pressedValue)
                }
                val pressedInteraction = pressedValue as MutableState<Any?>
                lateinit var onTapState: State<Function1<Any?, Any?>>
                // rememberUpdatedState keeps one State object and writes the newest block into it,
                // so the handler can read the current block without being rebuilt when block
                // changes.
                u0.runComposable(composer, 0) { onTapState = rememberUpdatedState(block) }
                val sourceChanged = composer.changed(interactionSource)
                var effect = composer.rememberedValue()
                // The effect object is rebuilt only when the interaction source changes;
                // DisposableEffect is keyed on the same source, so it disposes and runs again at
                // the same moment.
                if (sourceChanged || effect === empty) {
                    effect = DisposeEffectLambda(pressedInteraction, 1, interactionSource)
                    composer.updateRememberedValue(effect)
                }
                u0.runComposable(composer, 0) { DisposableEffect(interactionSource, effect as DisposableEffectScope.() -> DisposableEffectResult) }
                // Uses the non-short-circuit or so all three changed calls always run; each call
                // consumes and updates its own slot, and skipping one would shift every later slot
                // read.
                val handlerChanged = composer.changedInstance(scope) or composer.changed(interactionSource) or
                        composer.changed(onTapState)
                var handlerValue = composer.rememberedValue()
                if (handlerChanged || handlerValue === empty) {
                    handlerValue = TapPressPointerHandler(scope, pressedInteraction, interactionSource, onTapState)
                    composer.updateRememberedValue(handlerValue)
                }
                val handler = handlerValue as PointerInputEventHandler
                // Keying pointerInput on the interaction source restarts pointer handling whenever
                // a different source is passed in.
                val result = Modifier.pointerInput(interactionSource, handler)
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // shouldExecute lets the composer skip when the flags report unchanged inputs; for
                // example changed = 16 gives 16 and 0x11 = 16, so the first argument is false.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.padding(20.dp)
                    val arrangement = Arrangement.spacedBy(12.dp)
                    val task = arg as SummaryTask
                    val measurePolicy = ColumnMeasurePolicy(arrangement, Alignment.Start)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    // startReusableNode, then either createNode on first insertion or useNode on
                    // reuse, and finally endNode at the end, must stay paired for the node tree to
                    // stay consistent.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is remembered, so it is applied to the node only on insertion
                    // or when it differs from the value stored last time.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val title = task.title
                    val description = task.requirements
                    val score = task.score
                    val totalCount = task.totalCount
                    val deadline = task.deadline
                    q0.g6_2.b(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        (composer.consume(LocalTypography) as Typography).titleMedium, composer, 0, 0, 131070)
                    // Each optional line gets its own replace group, and the blank case opens an
                    // empty group, so every endReplaceGroup that follows always has a matching
                    // start.
                    if (!description.isBlank()) {
                        composer.startReplaceGroup(834724891)
                        q0.g6_2.b(description, null, (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant.value.toLong(),
                            0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    } else {
                        composer.startReplaceGroup(88539884)
                    }
                    composer.endReplaceGroup()
                    if (!deadline.isBlank()) {
                        composer.startReplaceGroup(106794110)
                        // The deadline line combines formatDeadline of the task deadline with
                        // task.minWords; it is omitted when the deadline is blank.
                        q0.g6_2.b("\u622a\u6b62 " + AssignmentScreens.formatDeadline(deadline) + " \u00b7 \u81f3\u5c11 " +
                                task.minWords + " \u5b57", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            (composer.consume(LocalTypography) as Typography).bodyMedium, composer, 0, 0, 131070)
                    } else {
                        composer.startReplaceGroup(88539884)
                    }
                    composer.endReplaceGroup()
                    val empty = Composer.Empty
                    val action = block
                    // A non-null totalCount selects the submitted and pending counts with a
                    // summary action; a null totalCount selects the user's own submission status
                    // instead.
                    if (totalCount != null) {
                        composer.startReplaceGroup(107085541)
                        val submittedCount = task.submittedCount
                        val pendingCount = task.pendingCount
                        q0.g6_2.b("\u5df2\u4ea4 " + submittedCount + " / " + totalCount + " \u4eba \u00b7 \u672a\u4ea4 " +
                                pendingCount + " \u4eba", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            (composer.consume(LocalTypography) as Typography).titleMedium, composer, 0, 0, 131070)
                        // The click lambda is remembered and rebuilt only when block or the task
                        // changes; both changed calls run because of the non-short-circuit or.
                        val actionChanged = composer.changed(action) or composer.changed(task)
                        var onClick = composer.rememberedValue()
                        if (actionChanged || onClick === empty) {
                            onClick = SummaryLambda(action, task, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        // The third argument here is true only when task.manageUrl is non-blank.
                        q0.s_2.b(onClick as Function0<Unit>, null, !task.manageUrl.isBlank(), null, null, null, null,
                            null, AssignmentScreens.summaryButtonContent, composer, 805306368, 506)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(107584176)
                        // For a submitted task the text is the formatted submission time from
                        // task.status, followed by a separator and the score only when the score
                        // is non-blank; an unsubmitted task gets a fixed string instead.
                        q0.g6_2.b(if (task.submitted) AssignmentScreens.formatSubmittedAt(task.status) +
                                (if (!score.isBlank()) " \u00b7 " + score + " \u5206" else "")
                            else "\u6211\u5c1a\u672a\u63d0\u4ea4", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            (composer.consume(LocalTypography) as Typography).titleMedium, composer, 0, 0, 131070)
                        // A second action, built with SummaryLambda kind 1, is added only when the
                        // task has a non-blank detailUrl.
                        if (!task.detailUrl.isBlank()) {
                            composer.startReplaceGroup(108114927)
                            val actionChanged = composer.changed(action) or composer.changed(task)
                            var onClick = composer.rememberedValue()
                            if (actionChanged || onClick === empty) {
                                onClick = SummaryLambda(action, task, 1)
                                composer.updateRememberedValue(onClick)
                            }
                            q0.s_2.b(onClick as Function0<Unit>, null, false, null, null, null, null, null,
                                AssignmentScreens.resultButtonContent, composer, 805306368, 510)
                        } else {
                            composer.startReplaceGroup(88539884)
                        }
                        composer.endReplaceGroup()
                        // The first end closes the detailUrl group and the second closes the group
                        // opened for the own-status branch; the counts branch needed only one end.
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened by startReusableNode above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(759876635)
                // arg supplies the target Offset; wrapping it in derivedStateOf means readers see
                // a change only when the computed Offset itself changes.
                val targetCalculation = arg as Function0<Offset>
                var targetValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (targetValue === empty) {
                    targetValue = derivedStateOf(targetCalculation)
                    composer.updateRememberedValue(targetValue)
                }
                val target = targetValue as State<Offset>
                var animatableValue = composer.rememberedValue()
                if (animatableValue === empty) {
                    // The Animatable is created once, starting at the target value at that moment,
                    // and then persists across recompositions.
                    animatableValue = Animatable(target.value, UnspecifiedSafeOffsetVectorConverter,
                        OffsetDisplacementThreshold)
                    composer.updateRememberedValue(animatableValue)
                }
                val animatable = animatableValue as Animatable<*, *>
                val animatableChanged = composer.changedInstance(animatable)
                var effect = composer.rememberedValue()
                // The effect is rebuilt only when the Animatable instance changes; it receives the
                // target state, the Animatable and kind 11.
                if (animatableChanged || effect === empty) {
                    effect = AnimateMagnifierLambda(target, animatable, null, 11)
                    composer.updateRememberedValue(effect)
                }
                // Keyed on Unit, so the effect starts once when this group enters composition and
                // is not restarted on recomposition.
                u0.runComposable(composer, 0) { LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit) }
                val animationState = animatable.internalState
                val stateChanged = composer.changed(animationState)
                var center = composer.rememberedValue()
                if (stateChanged || center === empty) {
                    // The center accessor wraps the Animatable's internal state and is rebuilt
                    // when that state object changes; block must return a Modifier, or the cast
                    // below throws.
                    center = AnimationStateValueLambda(animationState, 0)
                    composer.updateRememberedValue(center)
                }
                val result = block.invoke(center) as Modifier
                composer.endReplaceGroup()
                return result
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === Composer.Empty) {
                        // The scope is created once and remembered; clearing its composables
                        // before calling block makes each run register the menu items again
                        // instead of adding them a second time.
                        scopeValue = ContextMenuScope()
                        composer.updateRememberedValue(scopeValue)
                    }
                    val contextMenuScope = scopeValue as ContextMenuScope
                    val colors = arg as ContextMenuColors
                    contextMenuScope.composables.clear()
                    block.invoke(contextMenuScope)
                    // Renders the items just registered, using the ContextMenuColors passed in as
                    // arg.
                    u0.runComposable(composer, 0) { contextMenuScope.Content(colors) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
