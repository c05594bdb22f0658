// Stand-ins for androidx.compose.ui.text under invented names: an annotation over [start, end) (AnnotatedText), a
// link annotation with its styles (TextEvent, LinkStyles), SpanStyle's full constructor (TextSpanStyle) and the lines
// of a text layout (TextLayoutLines).
package richtext

class AnnotatedText(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?)

class LinkStyles(
    @JvmField val style: TextSpanStyle?,
    @JvmField val focusedStyle: TextSpanStyle?,
    @JvmField val hoveredStyle: TextSpanStyle?,
    @JvmField val pressedStyle: TextSpanStyle?,
)

open class TextEvent(private val styles: LinkStyles?) {
    fun linkStyles(): LinkStyles? = styles
}

/** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
 * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaults). */
class TextSpanStyle(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: Any?, @JvmField val fontStyle: Any?,
    @JvmField val fontSynthesis: Any?, @JvmField val fontFamily: Any?, @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long, @JvmField val baselineShift: Any?, @JvmField val textGeometricTransform: Any?,
    @JvmField val localeList: Any?, @JvmField val background: Long, @JvmField val textDecoration: Any?,
    @JvmField val shadow: Any?, @JvmField val defaults: Int,
)

class TextLayoutLines(@JvmField val lineCount: Int = 0)
