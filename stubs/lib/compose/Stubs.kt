// Stands for the annotation filter of MultiParagraphIntrinsics (compose ui-text): keeps the span-level
// annotations of a paragraph, not the paragraph styles.
package compose

import androidx.compose.ui.text.ParagraphStyle

class RangeFilter(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(range: Any?): Boolean = (range as text.Range).item !is ParagraphStyle
}
