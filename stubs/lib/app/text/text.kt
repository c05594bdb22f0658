// Stand-ins under an invented name (TextLayoutUtils) for kotlin's listOf and material-icons-core's Filled.Refresh
// and the cache of Filled.Assessment.
package app.text

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object TextLayoutUtils {
    var assessmentIcon: ImageVector? = null

    fun toList(vararg elements: Any?): List<Any?> = elements.toList()

    fun listOf(vararg elements: Any?): List<Any?> = elements.toList()

    fun refreshIcon(): ImageVector = Icons.Filled.Refresh
}

// androidx.compose.ui.text's AnnotatedString, its annotation ranges, LinkAnnotation and LinkAnnotation.Url: the real
// classes; TextRange.equals on packed ranges (equalsPacked).
typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString

typealias AnnotationRange = androidx.compose.ui.text.AnnotatedString.Range<Any>

typealias LinkAnnotation = androidx.compose.ui.text.LinkAnnotation

typealias UrlLink = androidx.compose.ui.text.LinkAnnotation.Url

object TextRange {
    @JvmStatic
    fun equalsPacked(first: Long, second: Long): Boolean = first == second
}

/** androidx.compose.ui.text.ParagraphIntrinsics under an invented name: measure() builds it and reads its width. */
class Measurer(
    @JvmField val text: String,
    @JvmField val style: androidx.compose.ui.text.TextStyle,
    @JvmField val spanStyles: List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>,
    @JvmField val placeholders: List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.Placeholder>>,
    @JvmField val fontResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
    @JvmField val density: androidx.compose.ui.unit.Density,
) {
    fun measure(): Float =
        androidx.compose.ui.text.ParagraphIntrinsics(text, style, spanStyles, placeholders, density, fontResolver).maxIntrinsicWidth
}
