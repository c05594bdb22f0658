package app.grades

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import io.noties.markwon.Markwon

/**
 * Binding callback that renders [source] through [markup] into the target TextView,
 * applying the given text size and colors first.
 */
class MarkupTextBinder(
    val textSize: Float,
    val textColor: Int,
    val linkTextColor: Int,
    val markup: Markwon,
    val source: String,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Apply text size and colors on every bind
        view.textSize = textSize
        view.setTextColor(textColor)
        view.setLinkTextColor(linkTextColor)

        // A fence opens on any line starting with backticks after indentation and closes only on a
        // marker at least as long. For example, a "````" block is not closed by "```". Lines
        // inside fences are kept verbatim, and lines outside have each tab replaced by four
        // spaces.
        var fence = ""
        var inFence = false
        val text = source.lines().joinToString("\n") { line ->
            val trimmed = line.trimStart()
            when {
                trimmed.startsWith("```") -> {
                    val marker = trimmed.takeWhile { it == '`' }
                    if (!inFence) {
                        inFence = true
                        fence = marker
                    } else if (marker.length >= fence.length) {
                        inFence = false
                        fence = ""
                    }
                    line
                }
                // fenced lines stay verbatim
                inFence -> line
                else -> line.replace("\t", "    ")
            }
        }

        // Markwon parses (its plugins' block and inline parsers) and renders (their visitors and spans).
        val document = markup.parse(text)
        var builder: Spanned = markup.render(document)
        // Fall back to the raw text when rendering produced nothing
        if (TextUtils.isEmpty(builder) && !TextUtils.isEmpty(text)) {
            builder = SpannableStringBuilder(text)
        }

        // The plugins' beforeSetText, setText as SPANNABLE (plugins in afterSetText can still change its spans), afterSetText.
        markup.setParsedMarkdown(view, builder)
    }
}
