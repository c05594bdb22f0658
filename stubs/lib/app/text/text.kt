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

/**
 * Stands for ext-latex's JLatexAsyncDrawable under an invented name (ImageSpanInfo): a formula ([source]) loaded by the
 * LaTeX loader and sized by the resolver; [block] tells a display formula from an inline one.
 */
class ImageSpanInfo(source: String, loader: AsyncImageLoader, resolver: ImageSizeResolver, @JvmField val block: Boolean) :
    r6.b_2(source, loader, resolver, null)

/**
 * Stands for ext-latex's JLatexMathPlugin configuration under an invented name (DeadlineState): the loader, the block and
 * inline size resolvers (resolver, blockResolver) and the holder of the executor and theme (holder).
 */
class DeadlineState(
    @JvmField val loader: Any?,
    @JvmField val resolver: Any?,
    @JvmField val blockResolver: Any?,
    @JvmField val holder: Any?,
) : e6.a

/** Stands for ext-latex's JLatexMathTheme under an invented name (MathTheme): the text colour (0: the paint's). */
class MathTheme(@JvmField val textColor: Int = 0)

/**
 * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, content) as the lowered code calls it
 * (changed, defaults, state, modifier, content, horizontalAlignment, flingBehavior, verticalArrangement, contentPadding,
 * composer, overscroll, reverseLayout); a null state is a remembered one. The content gets the scope as v.g_2.
 */
@Suppress("UNCHECKED_CAST")
fun TextLayoutUtils.lazyColumn(
    changed: Int, defaults: Int, state: Any?, modifier: androidx.compose.ui.Modifier, content: Function1<*, *>,
    horizontalAlignment: Any?, flingBehavior: Any?, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    contentPadding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer,
    overscroll: Any?, reverseLayout: Boolean,
) = u0.runComposable((composer as? u0.r_2)?.real ?: composer, changed) {
    androidx.compose.foundation.lazy.LazyColumn(
        modifier = modifier,
        state = state as? androidx.compose.foundation.lazy.LazyListState
            ?: androidx.compose.foundation.lazy.rememberLazyListState(),
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment as? androidx.compose.ui.Alignment.Horizontal
            ?: androidx.compose.ui.Alignment.Start,
        content = { (content as (Any?) -> Any?)(v.g_2(this)) },
    )
}
