/*
 * Packs the arguments of one of three composable calls into a single Function2<Composer, Int,
 * Unit> object, chosen by mode. Each constructor fixes mode and fills the shared first, second,
 * third and enabled slots. invoke then switches on mode and casts those slots back to the types
 * that constructor stored. Modes 0 and 2 forward to other composables. Mode 1 emits its own layout
 * node holding a clickable child and, when enabled is false, a text line.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.grades

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

class ComposeLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the invoke branch and is set once by each constructor; any value other than 0 or 1
     * reaches the last branch.
     */
    val mode: Int
    val first: Any?
    val second: Any?
    val enabled: Boolean
    val third: Any?

    constructor(
        stage: AssignmentStageProgress,
        title: String,
        highlighted: Boolean,
        onOpen: () -> Unit,
        changed: Int,
    ) {
        mode = 0
        first = stage
        second = title
        enabled = highlighted
        third = onOpen
    }

    /**
     * Stores onExport in second and onSave in third, so the casts in invoke must read these slots
     * in the same positions.
     */
    constructor(
        caption: n4.e_2,
        showActiveCard: Boolean,
        onSave: () -> Unit,
        onExport: () -> Unit,
        changed: Int,
    ) {
        mode = 2
        first = caption
        enabled = showActiveCard
        third = onSave
        second = onExport
    }

    constructor(
        enabled: Boolean,
        progress: MonitorRoute,
        selected: u0.y0_2,
        item: DomainChoice,
    ) {
        mode = 1
        this.enabled = enabled
        first = progress
        second = selected
        third = item
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (mode) {
            // Passes updateChangedFlags(1) to the callee instead of forwarding the incoming
            // changedFlags.
            0 -> AssignmentScreens.StageCard(
                stage = first as AssignmentStageProgress,
                title = second as String,
                highlighted = enabled,
                onOpen = third as () -> Unit,
                composer = u0.r_2.of(composer),
                changed = updateChangedFlags(1),
            )

            1 -> {
                val progress = first as MonitorRoute
                val selected = second as u0.y0_2
                val item = third as DomainChoice
                // The first argument is true unless the low two bits of changedFlags equal 2; for
                // example, flags 2 gives false, which can let the composer skip to the group end
                // and keep the previous output.
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    val measurePolicy = t.r_2.a(t.j_2.c, h1.c_2.p, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = h1.a.c(h1.o_2.a, composer)
                    val factory = g2.j_2.b
                    // Creates the node on first insertion and reuses it on recomposition; endNode
                    // further down must pair with this start.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory as () -> Any?)
                    } else {
                        composer.useNode()
                    }
                    u0.b_2.v(measurePolicy, g2.j_2.f, composer)
                    u0.b_2.v(localMap, g2.j_2.e, composer)
                    val setKeyHash = g2.j_2.g
                    // Writes the key hash only on insertion or when the remembered value differs
                    // from the current hash, so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        b1.c_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    u0.b_2.v(modifier, g2.j_2.d, composer)
                    // Builds the click action from selected only while the slot still holds
                    // Composer.Empty, so the same lambda instance survives recompositions.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ui.StateAction(selected, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    val padding = 0f
                    q0.s_2.m(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        t.y0_2(padding, padding, padding, padding),
                        c1.k_2.d(1156856823, DomainLabelContent(item, 0), composer),
                        composer,
                        817889286,
                        382,
                    )
                    // Both branches open a replace group with distinct keys, so the single
                    // endReplaceGroup after them stays balanced and the with-text and without-text
                    // shapes are kept apart.
                    if (!enabled) {
                        composer.startReplaceGroup(-1851722824)
                        q0.g6_2.b(
                            progress.title,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            (u0.r_2.of(composer).j(q0.y6.a) as q0.x6_2).n,
                            composer,
                            0,
                            24960,
                            110590,
                        )
                    } else {
                        composer.startReplaceGroup(-1857202322)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Reads onExport from second and the constructor's onSave from third, and the call
                // receives third before second.
                val caption = first as n4.e_2
                val onExport = second as () -> Unit
                val onFirstFile = third as () -> Unit
                g9.d1_2.a(
                    caption,
                    enabled,
                    onFirstFile,
                    onExport,
                    composer,
                    updateChangedFlags(1),
                )
            }
        }
    }
}
