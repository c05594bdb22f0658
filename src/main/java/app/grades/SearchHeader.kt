/*
 * Composable content showing a message with an action button, in one of two forms picked by the
 * constructor used. Kind 0 emits a padded column node itself: it resolves the measure policy,
 * locals and modifier, then creates the node or reuses the existing one. It applies those values
 * through the updaters, adds the message label in the palette's variant color and a text button
 * running onAction, and then closes the node. Kind 1 hands the same message and action to
 * Components.messageWithAction.
 */
package app.grades

import androidx.compose.foundation.layout.b_2
import layout.Arrangements
import layout.ColumnPolicies
import material.Buttons
import material.ColorPalette
import material.Labels
import material.ThemeLocals
import node.UiNodeOps
import runtime.ComposeRuntime
import runtime.Updaters
import shared.ComposeHelpers
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer

class SearchHeader : Function2<ComposeRuntime, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val message: String
    @JvmField val onAction: Function0<Unit>

    constructor(message: String, onAction: Function0<Unit>) {
        kind = 0
        this.message = message
        this.onAction = onAction
    }

    /**
     * The marker value is not stored; this constructor only selects kind 1.
     */
    constructor(message: String, onAction: Function0<Unit>, marker: Int) {
        kind = 1
        this.message = message
        this.onAction = onAction
    }

    override fun invoke(p1: ComposeRuntime, p2: Int) {
        when (kind) {
            0 -> {
                val composer = p1
                val bit_mask = p2

                // Skipping is allowed only when bits 0 and 1 of p2 together differ from 2;
                // otherwise the rest of the group is skipped.
                if (composer.shouldRun(bit_mask and 1, (bit_mask and 3) != 2)) {
                    val paddingElement = b_2.g(BaseModifier.instance, 16f)
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val hashCodeInt = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(paddingElement, composer)
                    val factory = UiNodeOps.create
                    // Emit the column node: create it on first composition, reuse it afterwards
                    composer.startNode()
                    // On first composition the node is created with the factory; on recomposition
                    // the existing node is reused.
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    Updaters.set(measurePolicy, UiNodeOps.setMeasurePolicy, composer)
                    Updaters.set(locals, UiNodeOps.setLocals, composer)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids writing the same value again on every recomposition.
                    if (composer.isInserting || composer.remembered() != hashCodeInt) {
                        ComposeHelpers.updateKeyHash(hashCodeInt, composer, hashCodeInt, setKeyHash)
                    }
                    Updaters.set(modifier, UiNodeOps.setModifier, composer)
                    val color = (composer.read(ThemeLocals.colors) as ColorPalette).variantColor
                    Labels.label(message, null, color, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    val content = Components.actionButtonContent
                    Buttons.textButton(onAction, null, false, null, null, null, content, composer, 805306368, 510)
                    // This ends the node opened by startNode and must stay paired with it. Without
                    // it, later siblings would nest inside this column.
                    composer.end(true)
                } else {
                    composer.skipRest()
                }
            }
            else -> {
                val composer = p1
                // Kind 1 ignores p2 and always passes fixed flags built by updateFlags(1).
                val flags = Updaters.updateFlags(1)
                Components.messageWithAction(message, onAction, composer, flags)
            }
        }
    }

}
