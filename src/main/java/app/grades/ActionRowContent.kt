/*
 * Builds a composable body that either lays out a container (mode 0) or fills that container with
 * two toggleable items (any other mode). Mode 0 passes a fresh instance of this class in mode 1 to
 * its container call, so both modes share the same two MutableState flags and the same
 * SummaryPage. The content mode always shows an item bound to firstState. It adds a second item
 * bound to secondState only when config.pendingCount is non-null. Each item gets a toggle action
 * that is cached in the composer.
 */
package app.grades

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import ui.StateAction as ToggleAction

// Mode 0 renders the list item, any other mode renders the content of its flow row
class ActionRowContent(
    val firstState: MutableState<Boolean>,
    val config: SummaryPage,
    val secondState: MutableState<Boolean>,
    val mode: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (mode) {
            0 -> {
                val composer = u0.r_2.of(composerArg as Composer)
                val changed = changedArg as Int
                // The second argument is true unless bits 0x11 of changed equal 16. For example,
                // changed = 16 gives false, which lets the composer skip the body, while changed =
                // 17 gives true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The seventh argument wraps a new ActionRowContent in mode 1, built with the
                    // same states and config, so the nested body runs the content branch below.
                    t.d_2.b(
                        null,
                        t.j_2.g(8f),
                        null,
                        null,
                        0,
                        0,
                        c1.k_2.d(
                            -826856276,
                            ActionRowContent(firstState, config, secondState, 1),
                            composer
                        ),
                        composer,
                        1572912
                    )
                } else {
                    // skipToGroupEnd keeps the composer's position consistent when the body is not
                    // run.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = u0.r_2.of(composerArg as Composer)
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Reading firstState.value here records the read in this scope so it
                    // recomposes when the flag changes. The value is also passed as the first
                    // item's current state.
                    val state = firstState.value
                    val stateChanged = composer.changed(firstState)
                    // The toggle action is cached in the composer slot. It is built only on first
                    // composition, while the slot still holds Composer.Empty, or when a different
                    // firstState object is passed. Otherwise the same instance is reused.
                    var onToggle = composer.rememberedValue()
                    if (stateChanged || onToggle === Composer.Empty) {
                        onToggle = ToggleAction(firstState, 9)
                        composer.updateRememberedValue(onToggle)
                    }
                    q0.t0_2.b(
                        state,
                        onToggle as () -> Unit,
                        AssignmentScreens.onlyMineChipLabel,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        384
                    )
                    // Both branches open a replaceable group with its own key, so the composer
                    // keeps the case with the second item apart from the case without it. The
                    // single endReplaceableGroup below closes whichever group was opened.
                    if (config.pendingCount != null) {
                        composer.startReplaceableGroup(-1237676920)
                        val state2 = secondState.value
                        val secondChanged = composer.changed(secondState)
                        var onSecondToggle = composer.rememberedValue()
                        // This uses the same caching as the first action, keyed on secondState and
                        // built with 10 instead of 9.
                        if (secondChanged || onSecondToggle === Composer.Empty) {
                            onSecondToggle = ToggleAction(secondState, 10)
                            composer.updateRememberedValue(onSecondToggle)
                        }
                        q0.t0_2.b(
                            state2,
                            onSecondToggle as () -> Unit,
                            AssignmentScreens.onlyPendingChipLabel,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            384
                        )
                    } else {
                        composer.startReplaceableGroup(-1260913962)
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
