// Stands for compose ui-text's AndroidParagraphIntrinsics (PlatformParagraphIntrinsics): hands on to the real
// ParagraphIntrinsics made from the paragraph's text, style, span styles and placeholders.
package platform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import text.ParagraphIntrinsics
import text.Range
import text.StyleSpec

class PlatformParagraphIntrinsics(
    text: String,
    style: StyleSpec,
    spanStyles: List<*>,
    placeholders: List<*>,
    fontResolver: FontFamily.Resolver,
    density: Density,
) : ParagraphIntrinsics {
    private val real = androidx.compose.ui.text.ParagraphIntrinsics(
        text,
        style.toTextStyle(),
        spanStyles.map { (it as Range).let { r -> AnnotatedString.Range(r.item as SpanStyle, r.start, r.end) } },
        density,
        fontResolver,
        placeholders.map { (it as Range).let { r -> AnnotatedString.Range(r.item as Placeholder, r.start, r.end) } },
    )

    override fun a(): Float = real.minIntrinsicWidth

    override fun b(): Boolean = real.hasStaleResolvedFonts

    override fun c(): Float = real.maxIntrinsicWidth
}

/** The Android composition locals (AndroidLocals.localContext = LocalContext). */
object AndroidLocals {
    @JvmField
    val localContext: androidx.compose.runtime.CompositionLocal<android.content.Context> =
        androidx.compose.ui.platform.LocalContext
}

// Also androidx.compose.ui.platform.ViewConfiguration, the layout node's touch configuration.
typealias ViewConfiguration = androidx.compose.ui.platform.ViewConfiguration
