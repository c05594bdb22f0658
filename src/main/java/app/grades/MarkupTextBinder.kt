package app.grades

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import app.task.ParsedDocument
import d9.InlineParserFactory
import e6.ColorScheme
import e6.MarkupDocument
import e6.SpanCollector
import e6.StyleMap
import e6.TextBuilder
import k0.ObjectPair
import n5.RenderState
import z8.MarkdownParser
import java.util.Collections

/**
 * Binding callback that renders [source] through [markup] into the target TextView,
 * applying the given text size and colors first.
 */
class MarkupTextBinder(
    val textSize: Float,
    val textColor: Int,
    val linkTextColor: Int,
    val markup: MarkupDocument,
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

        val plugins = markup.plugins
        val parserSetup = markup.parserSetup
        val parser = MarkdownParser(
            parserSetup.first as ArrayList<*>,
            parserSetup.third as InlineParserFactory,
            parserSetup.second as ArrayList<*>,
        )

        // Feed the text line by line; "\r\n", "\n" and "\r" all end a line
        var lineStart = 0
        while (true) {
            var lineBreak = lineStart
            while (lineBreak < text.length && text[lineBreak] != '\n' && text[lineBreak] != '\r') {
                lineBreak++
            }
            if (lineBreak >= text.length) {
                break
            }
            parser.parseLine(text.substring(lineStart, lineBreak))
            lineStart = lineBreak + 1
            // "\r\n" counts as one break, so "a\r\nb" feeds "a" and "b" with no empty line between
            // them.
            if (lineStart < text.length && text[lineBreak] == '\r' && text[lineStart] == '\n') {
                lineStart = lineBreak + 2
            }
        }
        // This parses the text after the last break. If the text ends with a break, no empty final
        // line is added. Empty text feeds no lines at all.
        if (text.isNotEmpty() && (lineStart == 0 || lineStart < text.length)) {
            parser.parseLine(text.substring(lineStart))
        }
        // The last open block must be finalized before inline parsing starts.
        parser.finalizeBlock(parser.currentBlock)

        // Inline parsing runs only after every block is read, so link references from the whole
        // text are available.
        val context = ObjectPair(parser.inlineProcessors, parser.linkReferences)
        val inlineParser = parser.inlineParserFactory.create(context)
        for (block in parser.blockParsers) {
            block.parseInlines(inlineParser)
        }
        val document = parser.root.block as ParsedDocument
        // post-processors are not supported
        if ((parserSetup.fourth as ArrayList<*>).isNotEmpty()) {
            throw ClassCastException()
        }

        for (plugin in plugins) {
            plugin.beforeRender()
        }
        val renderSetup = markup.renderSetup
        val styles = renderSetup.first as StyleMap
        val colors = renderSetup.second as ColorScheme
        val renderStyles = StyleMap(2)
        androidx.lifecycle.q0_2(14)
        val collector = SpanCollector()
        // The render state gets a read-only view, so rendering cannot change the shared style map.
        val styleMap = Collections.unmodifiableMap(styles.styles)
        val state = RenderState()
        state.first = colors
        state.second = renderStyles
        state.third = collector
        state.fourth = styleMap
        state.visit(document)
        for (plugin in plugins) {
            plugin.afterRender(state)
        }

        val spans = state.third as SpanCollector
        var builder: SpannableStringBuilder = TextBuilder(spans.text)
        for (span in spans.spans) {
            builder.setSpan(span.what, span.start, span.end, span.flags)
        }
        // Fall back to the raw text when rendering produced nothing
        if (TextUtils.isEmpty(builder) && !TextUtils.isEmpty(text)) {
            builder = SpannableStringBuilder(text)
        }

        for (plugin in plugins) {
            plugin.beforeSetText(view, builder)
        }
        // The buffer stays spannable, so plugins in afterSetText can still change its spans.
        view.setText(builder, TextView.BufferType.SPANNABLE)
        for (plugin in plugins) {
            plugin.afterSetText(view)
        }
    }
}
