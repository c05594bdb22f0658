/*
 * Measures the text of a legacy text field. It rebuilds a layout from the previous MultiParagraph
 * when nothing that affects layout has changed, and otherwise lays the text out again from the
 * delegate's paragraph intrinsics. A new result is stored in the LegacyTextFieldState, passed to
 * onTextLayout and used to update the focused rectangle. Every pass also sets the single-line
 * minimum height and reports rounded first and last baselines. maxIntrinsicWidth uses the same
 * intrinsics, rounded up to whole pixels.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.dispatch

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.foundation.text.notifyFocusedRect
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

class TextMeasurePolicy(
    val textLayoutState: LegacyTextFieldState,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val density: Density,
    val maxLines: Int
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val state = textLayoutState
        // Reads the previous result without observation, so the write to layoutResult further down
        // does not trigger this measurement again.
        val prevProxy = Snapshot.withoutReadObservation { state.layoutResult }
        val prevResult = prevProxy?.value
        val textDelegate = state.textDelegate
        val layoutDirection = layoutDirection
        val overflow = textDelegate.overflow
        val softWrap = textDelegate.softWrap
        val textMaxLines = textDelegate.maxLines
        var result: TextLayoutResult? = null
        // Reuse the previous layout when nothing that affects it has changed
        if (prevResult != null) {
            val multiParagraph = prevResult.multiParagraph
            val input = prevResult.layoutInput
            // Stale resolved fonts always force a fresh layout, even when every input matches.
            if (!multiParagraph.intrinsics.hasStaleResolvedFonts) {
                val prevConstraints = input.constraints
                // Without soft wrap or ellipsis the layout does not depend on width, so only
                // minWidth must match; otherwise maxWidth and maxHeight must match as well. For
                // example, a wrapping field that changes maxWidth from 400 to 300 is laid out
                // again.
                if (input.text == textDelegate.text && input.style.hasSameLayoutAffectingAttributes(textDelegate.style)
                    && input.placeholders == textDelegate.placeholders && input.maxLines == textMaxLines
                    && input.softWrap == softWrap && input.overflow == overflow && input.density == textDelegate.density
                    && input.layoutDirection == layoutDirection
                    && input.fontFamilyResolver == textDelegate.fontFamilyResolver
                    && constraints.minWidth == prevConstraints.minWidth
                    && (!softWrap && overflow != TextOverflow.Ellipsis ||
                            constraints.maxWidth == prevConstraints.maxWidth &&
                            constraints.maxHeight == prevConstraints.maxHeight)
                ) {
                    // Reuses the previous fields but takes the current style and constraints; the
                    // style can differ here only in attributes that do not affect layout.
                    val layoutInput = TextLayoutInput(input.text, textDelegate.style, input.placeholders, input.maxLines,
                        input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontFamilyResolver,
                        constraints)
                    // The paragraph size is rounded up and clamped to the constraints; a width of
                    // 120.2 becomes 121 and is then kept within minWidth and maxWidth.
                    val size = constraints.constrain(
                        IntSize(multiParagraph.width.ceilToIntPx(), multiParagraph.height.ceilToIntPx())
                    )
                    result = TextLayoutResult(layoutInput, multiParagraph, size)
                }
            }
        }
        if (result == null) {
            // layoutIntrinsics must run first, because paragraphIntrinsics is read just below and
            // throws if it is still missing.
            textDelegate.layoutIntrinsics(layoutDirection)
            val minWidth = constraints.minWidth
            // Width is left unbounded when the text neither wraps nor ellipsizes, or when the
            // constraints have no bounded width.
            var maxWidth = if (!softWrap && overflow != TextOverflow.Ellipsis || !constraints.hasBoundedWidth) {
                Int.MAX_VALUE
            } else {
                constraints.maxWidth
            }
            // Ellipsis without soft wrap forces a single line; otherwise the delegate's maxLines
            // applies.
            val finalMaxLines = if (!softWrap && overflow == TextOverflow.Ellipsis) 1 else textMaxLines
            // When the width is not fixed, it shrinks to the text's intrinsic width: minWidth 0,
            // maxWidth 500 and an intrinsic width of 320.4 give 321. An unbounded maxWidth with
            // the same text also gives 321.
            if (minWidth != maxWidth) {
                val intrinsics = textDelegate.paragraphIntrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                maxWidth = intrinsics.maxIntrinsicWidth.ceilToIntPx().coerceIn(minWidth, maxWidth)
            }
            val intrinsics = textDelegate.paragraphIntrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            // The layout is limited to the chosen width and to the constraints' maxHeight, with a
            // minimum width and height of 0.
            val multiParagraph = MultiParagraph(intrinsics, Constraints(0, maxWidth, 0, constraints.maxHeight),
                finalMaxLines, textDelegate.overflow)
            val size = constraints.constrain(
                IntSize(multiParagraph.width.ceilToIntPx(), multiParagraph.height.ceilToIntPx())
            )
            val layoutInput = TextLayoutInput(textDelegate.text, textDelegate.style, textDelegate.placeholders,
                textDelegate.maxLines, textDelegate.softWrap, textDelegate.overflow, textDelegate.density,
                layoutDirection, textDelegate.fontFamilyResolver, constraints)
            result = TextLayoutResult(layoutInput, multiParagraph, size)
        }
        val width = result.size.width
        val height = result.size.height
        // Only a result that differs from the previous one is stored, reported to onTextLayout and
        // used to notify the focused rectangle.
        if (prevResult != result) {
            val coordinates = prevProxy?.decorationBoxCoordinates
            // Keeps the decoration box coordinates from the previous proxy, so replacing the
            // result does not lose them.
            state.layoutResult = TextLayoutResultProxy(result, coordinates)
            state.isLayoutResultStale = false
            onTextLayout(result)
            notifyFocusedRect(state, value, offsetMapping)
        }
        // Minimum height that keeps a single-line field from cutting its text
        val lineBottom = if (maxLines == 1) result.multiParagraph.getLineBottom(0).ceilToIntPx() else 0
        state.minHeightForSingleLineField = with(this@TextMeasurePolicy.density) { lineBottom.toDp() }
        // Baselines are rounded to the nearest pixel, for example 14.6 becomes 15; the placement
        // block is empty because this node places no children.
        return layout(
            width,
            height,
            mapOf(
                FirstBaseline to Math.round(result.firstBaseline),
                LastBaseline to Math.round(result.lastBaseline)
            )
        ) {}
    }

    /**
     * Ignores both height and measurables and returns the text's max intrinsic width rounded up,
     * so 320.4 gives 321.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val state = textLayoutState
        state.textDelegate.layoutIntrinsics(layoutDirection)
        val intrinsics = state.textDelegate.paragraphIntrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return intrinsics.maxIntrinsicWidth.ceilToIntPx()
    }
}
