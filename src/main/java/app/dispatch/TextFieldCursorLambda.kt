/*
 * Composes the inner area of a legacy text field. It emits one layout node that is measured by a
 * TextMeasurePolicy built from the captured field values, then decides whether selection handles
 * may show and adds the cursor handle when that applies. A new measure policy is created on every
 * executed pass, so it always sees the current values passed to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalComposeApi::class)

package app.dispatch

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.SelectionToolbarAndHandles
import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density

class TextFieldCursorLambda(
    val manager: TextFieldSelectionManager,
    val textLayoutState: LegacyTextFieldState,
    val focused: Boolean,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val density: Density,
    val maxLines: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        var showHandles = true
        // With the low two flag bits, changed = 2 gives 2 and 3 = 2, so shouldExecute receives
        // false and may skip this body.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val measurePolicy = TextMeasurePolicy(textLayoutState, onTextLayout, value, offsetMapping, density, maxLines)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // Materializing the plain Modifier resolves composition locals for a node that adds no
            // modifiers of its own.
            val modifier = composer.materialize(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            composer.endNode()
            val state = textLayoutState
            // Handles may show only when some handle state is active, layout coordinates exist and
            // are attached, and the field is focused; for example an unfocused field sets the flag
            // to false even when it has coordinates.
            if (state.handleState != HandleState.None && state.layoutCoordinates != null) {
                val coordinates = state.layoutCoordinates!!
                if (!coordinates.isAttached || !focused) {
                    showHandles = false
                }
            } else {
                showHandles = false
            }
            // Called on every executed pass, so the toolbar and handles receive false and hide
            // rather than leaving composition.
            u0.runComposable(composer, 0) { SelectionToolbarAndHandles(manager, showHandles) }
            // The cursor handle is shown only for a focused field in Cursor handle state;
            // otherwise an empty group keeps the group structure the same shape.
            if (state.handleState == HandleState.Cursor && focused) {
                composer.startReplaceGroup(-714666198)
                u0.runComposable(composer, 0) { TextFieldCursorHandle(manager) }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-714589318)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
