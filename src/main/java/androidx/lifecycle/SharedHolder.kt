/*
 * Holds five untyped public fields, d through h, whose meaning depends on the constructor or
 * outside code that filled them, and each method casts them to the types it expects. One group
 * keeps saved values in maps and pushes updates to observing flows. Another splits styled text
 * into paragraph ranges and measures each one. Another caches bidi analysis per paragraph over a
 * Layout to place carets, one builds a ListenerBuilder from url, method, headers, body and tags,
 * and others read GlueSettings.xml, gather parser extensions or lazily create a ViewModel. A
 * method works only on an instance whose fields were set up for its group; otherwise its casts
 * fail.
 */
package androidx.lifecycle

import activity.OwnerCallback
import android.text.Layout
import android.text.TextUtils
import checks.Requirements
import collections.ArrayStack
import collections.CollectionUtils
import collections.EmptyList
import collections.EmptyMap
import collections.ListUtils
import common.Glue
import common.RequestBody
import common.ResourceParseException
import support.ComponentBuilder as ViewModelComponentBuilder
import compose.RangeFilter
import extension.Extension
import extras.ExtrasBundle
import flow.MutableValueFlow
import flow.ValueFlowImpl
import font.FontResolver
import app.grades.ActivityProvider
import app.grades.ActivityComponent
import grades.ViewModelKeys
import headers.HeaderChecks
import http.HeaderListBuilder
import http.Url
import httputil.Util
import entrypoints.EntryPointLookup as EntryPointAccessor
import inlines.InlineParserProvider
import java.text.Bidi
import java.util.Collections
import java.util.Objects
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.reflect.KClass
import lookupkeys.KeySet as KeyMap
import markdown.SyntaxExtension
import network.ConfigSource
import network.ListenerBuilder
import org.w3c.dom.Element
import parsers.ExtensionBlockFactory
import platform.PlatformParagraphIntrinsics
import processors.ExtensionProcessor
import runtime.LazyMode
import runtime.LazyValue
import support.Factories
import text.IntrinsicWidthLambda
import text.ParagraphFormat
import text.ParagraphIntrinsicInfo
import text.ParagraphIntrinsics
import text.Range
import text.RangeComparator
import text.StyleSpec
import text.TextRange
import text.TextRanges
import textlayout.BidiRun
import textlayout.LayoutCompat
import textutil.TextLayoutUtils
import unit.Density
import y5.a as ActivityEntryPoint
import viewmodel.InjectingViewModelFactory as InjectingFactory

/**
 * Shared holder whose fields take a different role depending on the constructor used:
 * saved state maps, text layout helpers, request building, glue settings or parser setup.
 */
class SharedHolder : LazyValue<Any?>, ParagraphIntrinsics {
    /**
     * Its role depends on setup: the map q writes into, the styled source text, a Layout for d, i,
     * j and n, the request Url, the glue type-name map, a list of block factories, or the
     * ViewModel class read by value.
     */
    @JvmField
    var d: Any? = null

    /**
     * Its role depends on setup: a map, the placeholder ranges, the sorted paragraph end offsets
     * read by d, k and l, the request method, the glue name-to-index map filled by p, a list of
     * extension processors, or an ActivityProvider whose activity supplies the ViewModelStore.
     */
    @JvmField
    var e: Any? = null

    /**
     * Its role depends on setup: a map from key to flow updated by q, a lazy value read by a, the
     * per-paragraph Bidi cache indexed like the paragraph ends, the header builder, the Glue array
     * with the default type at index 0, a list, or an ActivityProvider that gives the default
     * factory.
     */
    @JvmField
    var f: Any? = null

    /**
     * Its role depends on setup: a second map from key to flow updated by q, a lazy value read by
     * c, the flags marking which paragraphs d has analysed, the request body, the style-name map,
     * the inline parser provider, or an ActivityProvider whose invoke() gives the creation extras.
     */
    @JvmField
    var g: Any? = null

    /**
     * Its role depends on setup: an OwnerCallback, the per-paragraph intrinsics list read by b, a
     * reusable char buffer for d, the request tags, the GlueSettings.xml root element read by p,
     * or the cached ViewModel.
     */
    @JvmField
    var h: Any? = null

    /**
     * d starts from the initial state and is the map that q writes into; e, f and g start empty,
     * and q looks up observing flows by key in f and g.
     */
    constructor(initialState: Map<*, *>) {
        d = CollectionUtils.toMutableMap(initialState)
        e = LinkedHashMap<Any?, Any?>()
        f = LinkedHashMap<Any?, Any?>()
        g = LinkedHashMap<Any?, Any?>()
        h = OwnerCallback(1, this)
    }

    /**
     * Reads the lazy value f that the paragraph constructor builds with IntrinsicWidthLambda(this,
     * 0) and converts it to Float.
     */
    override fun a(): Float {
        return ((f as LazyValue<*>).value as Number).toFloat()
    }

    /**
     * Returns true as soon as any paragraph's intrinsics report b(). An empty list gives false,
     * but the paragraph constructor always adds at least one entry.
     */
    override fun b(): Boolean {
        val infoList = this.h as ArrayList<*>
        val size = infoList.size
        for (index in 0 until size) {
            if ((infoList[index] as ParagraphIntrinsicInfo).intrinsics.b()) {
                return true
            }
        }
        return false
    }

    /**
     * Works like a() but reads the lazy value g, which is built with IntrinsicWidthLambda(this,
     * 1).
     */
    override fun c(): Float {
        return ((g as LazyValue<*>).value as Number).toFloat()
    }

    /** Returns the cached bidi analysis of a paragraph, computing it on first use. */
    fun d(paragraphIndex: Int): Bidi? {
        val layout = this.d as Layout
        val paragraphEnds = this.e as ArrayList<*>
        val bidis = this.f as ArrayList<Any?>
        val processed = g as BooleanArray
        // g[i] records that paragraph i was already analysed, so a cached null (no bidi needed) is
        // returned without being recomputed.
        if (processed[paragraphIndex]) {
            return bidis[paragraphIndex] as Bidi?
        }
        // Paragraph i runs from the previous end (0 for the first) to e[i]. Example: with ends [5,
        // 12], paragraph 1 covers offsets 5 to 12 and needs 7 chars.
        val paragraphStart: Int
        if (paragraphIndex == 0) {
            paragraphStart = 0
        } else {
            paragraphStart = (paragraphEnds[paragraphIndex - 1] as Number).toInt()
        }
        val paragraphEnd = (paragraphEnds[paragraphIndex] as Number).toInt()
        val length = paragraphEnd - paragraphStart
        val buffer = this.h as CharArray?
        var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, paragraphStart, paragraphEnd, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // A right-to-left paragraph direction (Layout value -1) selects Bidi flag 1, a
            // right-to-left base direction; otherwise the flag is 0, left-to-right.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(l(paragraphIndex))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // A single run means the whole paragraph has one direction, so null is stored and
            // callers fall back to plain Layout positions.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[paragraphIndex] = bidi
        processed[paragraphIndex] = true
        // When a Bidi is kept, the array it was built on is not left in h as the scratch buffer:
        // if that array was h, h is cleared, otherwise h keeps its old buffer. When no Bidi is
        // kept, the array just used becomes the buffer for the next call.
        if (bidi != null) {
            val current = this.h as CharArray?
            if (chars === current) {
                chars = null
            } else {
                chars = current
            }
        }
        this.h = chars
        return bidi
    }

    /** Builds the request from the collected url, method, headers, body and tags. */
    fun e(): ListenerBuilder {
        // Only the url is required. The method starts as GET in the kind 3 constructor, and o
        // keeps method and body consistent.
        val url = this.d as Url?
        if (url == null) {
            throw IllegalStateException("url == null")
        }
        val method = this.e as String?
        val headers = (f as HeaderListBuilder).build()
        val body = g as RequestBody?
        val tags = this.h as LinkedHashMap<*, *>
        val emptyBytes = Util.EMPTY_BYTES
        val immutableTags: Map<*, *>
        // Tags are copied into an unmodifiable map, so later changes to h do not reach a request
        // already built. When there are no tags, the shared empty map is used.
        if (tags.isEmpty()) {
            immutableTags = EmptyMap.INSTANCE
        } else {
            immutableTags = Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(tags))
        }
        return ListenerBuilder(url, method, headers, body, immutableTags)
    }

    /**
     * Only SyntaxExtension instances register anything: variant 0 adds an ExtensionProcessor to e,
     * any other variant adds an ExtensionBlockFactory(1) to d, and other extensions are skipped.
     * Each call appends, so passing the same set twice registers its entries twice.
     */
    fun g(extensions: Set<Extension>?) {
        if (extensions == null) {
            throw NullPointerException("extensions must not be null")
        }
        for (extension in extensions) {
            if (extension is SyntaxExtension) {
                when (extension.variant) {
                    0 -> {
                        val processor = ExtensionProcessor()
                        (this.e as ArrayList<Any?>).add(processor)
                    }
                    else -> {
                        val factory = ExtensionBlockFactory(1)
                        (this.d as ArrayList<Any?>).add(factory)
                    }
                }
            }
        }
    }

    override val value: Any?
        @Suppress("UNCHECKED_CAST")
        get() {
            // The ViewModel is created once and cached in h; later reads return it without
            // touching the providers.
            var viewModel = this.h as ViewModel?
            if (viewModel == null) {
                val store = (this.e as ActivityProvider).activity.viewModelStore()
                val activity = (f as ActivityProvider).activity
                // The default factory must not be null, because requireNonNull below throws
                // NullPointerException for null.
                val defaultFactory = activity.defaultFactory.value as ViewModelProvider.Factory?
                val entryPoint = EntryPointAccessor.get(activity, ActivityEntryPoint::class.java) as ActivityComponent
                val keyIndex = ViewModelKeys.INDEX
                // The key map marks only this one class name. The injecting factory receives it
                // along with the default factory and a component builder made from the activity's
                // entry point.
                val keys = Collections.singletonMap("app.grades.MonitorViewModel", true)
                val keyMap = KeyMap(keys)
                val componentBuilder = ViewModelComponentBuilder(entryPoint.appComponent, entryPoint.retainedComponent)
                val factory = InjectingFactory(keyMap, Objects.requireNonNull(defaultFactory), componentBuilder)
                val extras = (g as ActivityProvider).invoke() as ExtrasBundle
                // ViewModelProvider returns the instance already in the store for this class if
                // there is one, so a fresh holder over the same store gets the same ViewModel.
                viewModel = ViewModelProvider(store, factory, extras).get(this.d as KClass<ViewModel>)
                this.h = viewModel
            }
            return viewModel
        }

    /** Horizontal position of an offset, clamped to the end of its line. */
    fun i(offset: Int, primary: Boolean): Float {
        var position = offset
        val layout = this.d as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(position))
        // Offsets past the end of their line are pulled back to getLineEnd. Example: offset 20 on
        // a line ending at 15 is measured at 15.
        if (position > lineEnd) {
            position = lineEnd
        }
        if (primary) {
            return layout.getPrimaryHorizontal(position)
        }
        return layout.getSecondaryHorizontal(position)
    }

    /** Horizontal position of an offset that may sit on a line boundary inside a bidi paragraph. */
    fun j(offset: Int, primary: Boolean, upstream: Boolean): Float {
        var position = offset
        val layout = this.d as Layout
        // Downstream offsets, offsets inside a line, and the very start or end of the text all use
        // plain Layout positions through i; only an upstream offset on a line boundary needs the
        // run analysis below.
        if (!upstream) {
            return i(position, primary)
        }
        // With upstream set, LayoutCompat chooses the line instead of getLineForOffset.
        val line = LayoutCompat.lineForOffset(layout, position, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (position != lineStart && position != lineEnd) {
            return i(position, primary)
        }
        if (position != 0 && position != layout.text.length) {
            val paragraph = k(position, upstream)
            var rtl: Boolean
            if (layout.getParagraphDirection(layout.getLineForOffset(l(paragraph))) == -1) {
                rtl = true
            } else {
                rtl = false
            }
            // Trailing whitespace is left out, and the line bidi covers offsets relative to the
            // paragraph start, because the paragraph Bidi is indexed from 0. Example: a paragraph
            // starting at 40 and a line from 50 to 62 ending in two spaces give 10 to 20.
            val visibleEnd = n(lineEnd, lineStart)
            val paragraphStart = l(paragraph)
            val lineBidiStart = lineStart - paragraphStart
            val lineBidiEnd = visibleEnd - paragraphStart
            val bidi = d(paragraph)
            val lineBidi: Bidi?
            if (bidi != null) {
                lineBidi = bidi.createLineBidi(lineBidiStart, lineBidiEnd)
            } else {
                lineBidi = null
            }
            // With several runs, the runs are rebuilt in text offsets, marked RTL when their
            // embedding level is odd, and then put into visual order by those levels.
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                val runs = Array(runCount) { run ->
                    BidiRun(lineBidi.getRunStart(run) + lineStart, lineBidi.getRunLimit(run) + lineStart,
                        lineBidi.getRunLevel(run) % 2 == 1)
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount)
                for (run in 0 until levelCount) {
                    levels[run] = lineBidi.getRunLevel(run).toByte()
                }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                // At the line start, the run that begins there is found in visual order. The
                // direction flag flips when primary is set or when the paragraph and that run
                // agree. The flag then picks the start of the neighbouring visual run, or the
                // line's left or right edge when the run is first or last.
                if (position == lineStart) {
                    // Find the visual run that starts at the line start.
                    var index = 0
                    while (true) {
                        if (index >= runCount) {
                            index = -1
                            break
                        }
                        if (runs[index].start == position) {
                            break
                        }
                        index++
                    }
                    val current = runs[index]
                    if (primary || rtl == current.isRtl) {
                        if (!rtl) {
                            rtl = true
                        } else {
                            rtl = false
                        }
                    }
                    if (index == 0 && rtl) {
                        return layout.getLineLeft(line)
                    }
                    if (index == runCount - 1 && !rtl) {
                        return layout.getLineRight(line)
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[index - 1].start)
                    }
                    return layout.getPrimaryHorizontal(runs[index + 1].start)
                }
                // An offset past the visible end is pulled back over trailing whitespace so that
                // it can match a run end.
                if (position > visibleEnd) {
                    position = n(position, lineStart)
                }
                // Find the visual run that ends at the offset.
                var index = 0
                while (true) {
                    if (index >= runCount) {
                        index = -1
                        break
                    }
                    if (runs[index].end == position) {
                        break
                    }
                    index++
                }
                val current = runs[index]
                // At the line end, the flag flips only for the secondary position when the run's
                // direction differs from the paragraph's. The end of the neighbouring run, or a
                // line edge, is used.
                if (!primary && rtl != current.isRtl) {
                    if (!rtl) {
                        rtl = true
                    } else {
                        rtl = false
                    }
                }
                if (index == 0 && rtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runCount - 1 && !rtl) {
                    return layout.getLineRight(line)
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].end)
                }
                return layout.getPrimaryHorizontal(runs[index + 1].end)
            }
            // Without several runs, the result is one of the line's two edges. The flag flips when
            // primary is set or when the paragraph direction matches the char at the line start.
            // Then a true flag gives the left edge at the line start, and a false flag gives it at
            // the line end.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (primary || rtl == rtlCharAt) {
                if (!rtl) {
                    rtl = true
                } else {
                    rtl = false
                }
            }
            if (if (position == lineStart) rtl else !rtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return i(position, primary)
    }

    /** Index of the paragraph containing the offset; upstream prefers the paragraph ending there. */
    fun k(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = this.e as ArrayList<Int>
        // A match at index i means the offset equals the end of paragraph i, which is where
        // paragraph i+1 starts, so i+1 is used. A negative result r becomes -(r+1). Example with
        // ends [5, 12]: offset 5 matches index 0 and gives 1, and a search result of -2 for offset
        // 7 also gives 1.
        var paragraph = TextLayoutUtils.binarySearch(paragraphEnds, offset)
        if (paragraph < 0) {
            paragraph++
            paragraph = -paragraph
        } else {
            paragraph++
        }
        // Upstream prefers the paragraph that ends exactly at the offset, so offset 5 gives 0
        // instead of 1.
        if (upstream && paragraph > 0) {
            val previous = paragraph - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return paragraph
    }

    /** Start offset of a paragraph. */
    fun l(paragraphIndex: Int): Int {
        if (paragraphIndex == 0) {
            return 0
        }
        // Paragraph i starts where paragraph i-1 ends, which is the same split that d uses.
        return ((this.e as ArrayList<*>)[paragraphIndex - 1] as Number).toInt()
    }

    /** Replaces every header with the given name by a single value. */
    fun m(name: String, value: String) {
        val headers = f as HeaderListBuilder
        // The checks run first, before any existing header with this name is removed.
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        headers.removeAll(name)
        headers.addUnchecked(name, value)
    }

    /** Moves the end offset back over trailing whitespace, not past the start. */
    fun n(end: Int, start: Int): Int {
        var position = end
        while (position > start) {
            val ch = (this.d as Layout).text[position - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' && (ch.code < 8192
                    || ch.code > 8202 || ch == '\u2007') && ch != '\u205f'
                && ch != '\u3000') {
                return position
            }
            position--
        }
        return position
    }

    fun o(method: String, body: RequestBody?) {
        // An empty method is rejected. POST, PUT, PATCH, PROPPATCH and REPORT require a body, and
        // when a body is given, CollectionUtils.permitsRequestBody must accept the method. Method
        // and body are stored together, and only after both checks pass.
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        if (body == null) {
            if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH"
                || method == "REPORT") {
                val message = ConfigSource.concat("method ", method, " must have a request body.")
                throw IllegalArgumentException(message.toString())
            }
        } else if (!CollectionUtils.permitsRequestBody(method)) {
            val message = ConfigSource.concat("method ", method, " must not have a request body.")
            throw IllegalArgumentException(message.toString())
        }
        this.e = method
        g = body
    }

    /** Reads the glue types, moves the "default" one to index 0 and indexes them by name. */
    fun p() {
        val glueTypes = ArrayList<Glue>()
        // Only the first GlueTypes element is read. When there is none, the list stays empty and
        // only the default glue is added below.
        val glueTypesElement = (this.h as Element).getElementsByTagName("GlueTypes").item(0) as Element?
        var defaultIndex = -1
        var count: Int
        if (glueTypesElement != null) {
            val glueTypeNodes = glueTypesElement.getElementsByTagName("GlueType")
            count = 0
            var nodeIndex = 0
            while (nodeIndex < glueTypeNodes.length) {
                val glueElement = glueTypeNodes.item(nodeIndex) as Element
                // The name is required, and h throws when it is missing or empty.
                val name = SharedHolder.h("name", glueElement)
                val attributeNames = arrayOf("space", "stretch", "shrink")
                val values = FloatArray(3)
                for (attributeIndex in 0 until 3) {
                    var rawValue: String? = null
                    val parsed: Double
                    try {
                        rawValue = glueElement.getAttribute(attributeNames[attributeIndex])
                        // A missing or empty attribute counts as 0, and anything that cannot be
                        // parsed raises ResourceParseException quoting the raw text. Example:
                        // space="1.5" with no stretch or shrink gives Glue(1.5, 0, 0, name).
                        parsed = if (rawValue != "") java.lang.Double.parseDouble(rawValue) else 0.0
                    } catch (ex: NumberFormatException) {
                        throw ResourceParseException("GlueSettings.xml", "GlueType", attributeNames[attributeIndex],
                            ConfigSource.concat("has an invalid real value '", rawValue, "'!"))
                    }
                    values[attributeIndex] = parsed.toFloat()
                }
                val glue = Glue(values[0], values[1], values[2], name)
                // Names match "default" ignoring case; if several match, the last one wins.
                if (name.equals("default", ignoreCase = true)) {
                    defaultIndex = count
                }
                glueTypes.add(glue)
                count++
                nodeIndex++
            }
        } else {
            count = 0
        }
        // When there is no default type, a zero glue named "default" is appended at index count.
        if (defaultIndex < 0) {
            glueTypes.add(Glue(0.0f, 0.0f, 0.0f, "default"))
            defaultIndex = count
        }
        val glueArray = glueTypes.toTypedArray()
        this.f = glueArray
        // The default is swapped to index 0, and the element it displaces moves to the default's
        // old slot. Example: [A, default, B] becomes [default, A, B].
        if (defaultIndex > 0) {
            val defaultGlue = glueArray[defaultIndex]
            glueArray[defaultIndex] = glueArray[0]
            glueArray[0] = defaultGlue
        }
        // The name map in e is built after the swap, so its indexes match the final array; a
        // repeated name keeps the later index.
        var index = 0
        while (true) {
            val types = this.f as Array<Glue>
            if (index >= types.size) {
                return
            }
            (this.e as HashMap<Any?, Any?>).put(types[index].name, index)
            index++
        }
    }

    /** Stores a value and pushes it to any flows observing the key. */
    fun q(value: Any?, key: String) {
        (this.d as LinkedHashMap<Any?, Any?>).put(key, value)
        // The value is written to d first. Then each flow registered under the key in f and g, if
        // any, receives it; keys with no flow only update the map.
        val liveFlow = (f as LinkedHashMap<*, *>)[key] as MutableValueFlow?
        if (liveFlow != null) {
            (liveFlow as ValueFlowImpl).update(value)
        }
        val stateFlow = (g as LinkedHashMap<*, *>)[key] as MutableValueFlow?
        if (stateFlow != null) {
            (stateFlow as ValueFlowImpl).update(value)
        }
    }

    /** Splits the text into paragraphs by paragraph style and measures each one. */
    constructor(
        annotatedString: TextRange,
        style: StyleSpec,
        placeholders: List<*>,
        density: Density,
        fontResolver: FontResolver
    ) {
        // Sets the fields that a, b and c rely on: f and g become lazy values computed from this
        // instance, and h becomes the per-paragraph intrinsics list filled at the end.
        this.d = annotatedString
        this.e = placeholders
        val mode = LazyMode.NONE
        this.f = Factories.lazyOf(mode, IntrinsicWidthLambda(this, 0))
        g = Factories.lazyOf(mode, IntrinsicWidthLambda(this, 1))
        val defaultParagraphStyle = style.paragraphStyle
        val emptyText = TextRanges.EMPTY
        val paragraphStyles = annotatedString.paragraphStyles
        val text = annotatedString.text
        val emptyList = EmptyList.INSTANCE
        val sortedStyles: List<*>
        // Paragraph styles are sorted with RangeComparator(1) before the sweep; the sweep below
        // requires ranges that either nest or do not overlap.
        if (paragraphStyles != null) {
            sortedStyles = ListUtils.sortedWith(paragraphStyles, RangeComparator(1))
        } else {
            sortedStyles = emptyList
        }
        val ranges = ArrayList<Range>()
        val stack = ArrayStack()
        val styleCount = sortedStyles.size
        // lastEnd is the end of the text already covered by emitted ranges. The stack holds the
        // enclosing styles still open, each already merged with the styles around it.
        var lastEnd = 0
        for (styleIndex in 0 until styleCount) {
            val styleRange = sortedStyles[styleIndex] as Range
            // Each style is first merged onto the default paragraph style.
            val merged = Range.copyWithItem(styleRange, defaultParagraphStyle.merge(styleRange.item as ParagraphFormat), 0, 14)
            val item = merged.item
            val end = merged.end
            val start = merged.start
            // Close the enclosing styles that end before this one starts.
            while (lastEnd < start && !stack.isEmpty()) {
                val top = stack.last() as Range
                val topEnd = top.end
                val topItem = top.item
                // If the top style still covers start, only the part up to start is emitted, and
                // the loop ends because lastEnd reaches start. Otherwise the top is emitted to its
                // end, and every stacked style ending there is popped.
                if (start < topEnd) {
                    ranges.add(Range(lastEnd, start, topItem))
                    lastEnd = start
                    continue
                }
                ranges.add(Range(lastEnd, topEnd, topItem))
                lastEnd = top.end
                while (!stack.isEmpty() && lastEnd == (stack.last() as Range).end) {
                    stack.removeLast()
                }
            }
            // Gaps that no style covers get the default paragraph style.
            if (lastEnd < start) {
                ranges.add(Range(lastEnd, start, defaultParagraphStyle))
                lastEnd = start
            }
            val top = stack.lastOrNull() as Range?
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // A style with the same span as the top is merged with it into one entry. A
                // zero-length top is emitted on its own and replaced. Otherwise the new style must
                // lie within the top, or IllegalArgumentException is thrown, and it is pushed
                // merged with the top.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as ParagraphFormat).merge(item as ParagraphFormat)
                    stack.addLast(Range(start, end, combined))
                } else if (topStart == topEnd) {
                    ranges.add(Range(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(Range(start, end, item))
                } else {
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val combined = (topItem as ParagraphFormat).merge(item as ParagraphFormat)
                    stack.addLast(Range(start, end, combined))
                }
            } else {
                stack.addLast(Range(start, end, item))
            }
        }
        // The styles still open are emitted innermost first. Example: text of length 10 with A
        // over 0 to 10 and B over 2 to 5. The sweep emits A from 0 to 2, and this loop then emits
        // B merged with A from 2 to 5 and A from 5 to 10.
        while (lastEnd <= text.length && !stack.isEmpty()) {
            val top = stack.last() as Range
            val topItem = top.item
            val topEnd = top.end
            ranges.add(Range(lastEnd, topEnd, topItem))
            while (!stack.isEmpty() && topEnd == (stack.last() as Range).end) {
                stack.removeLast()
            }
            lastEnd = topEnd
        }
        // Text after the last style gets the default style. Text with no ranges at all still gets
        // one empty default range, so h always has an entry.
        if (lastEnd < text.length) {
            val length = text.length
            ranges.add(Range(lastEnd, length, defaultParagraphStyle))
        }
        if (ranges.isEmpty()) {
            ranges.add(Range(0, 0, defaultParagraphStyle))
        }
        val rangeCount = ranges.size
        val infoList = ArrayList<Any?>(rangeCount)
        val paragraphCount = ranges.size
        for (paragraphIndex in 0 until paragraphCount) {
            val range = ranges[paragraphIndex]
            val start = range.start
            val end = range.end
            val paragraphText: String
            if (start != end) {
                paragraphText = text.substring(start, end)
            } else {
                paragraphText = ""
            }
            var spanStyles: List<*>? = TextRanges.stylesInRange(annotatedString, start, end, RangeFilter(11))
            if (spanStyles == null) {
                spanStyles = emptyList
            }
            val paragraphString = TextRange(paragraphText, spanStyles)
            var paragraphStyle = range.item as ParagraphFormat
            // An unspecified text direction falls back to the default paragraph style's one.
            if (paragraphStyle.textDirection == androidx.compose.ui.text.style.TextDirection.Unspecified) {
                val textDirection = defaultParagraphStyle.textDirection
                val textAlign = paragraphStyle.textAlign
                val lineHeight = paragraphStyle.lineHeight
                val textIndent = paragraphStyle.textIndent
                val platformStyle = paragraphStyle.platformStyle
                val lineHeightStyle = paragraphStyle.lineHeightStyle
                val lineBreak = paragraphStyle.lineBreak
                val hyphens = paragraphStyle.hyphens
                val textMotion = paragraphStyle.textMotion
                paragraphStyle = ParagraphFormat(textAlign, textDirection, lineHeight, textIndent, platformStyle,
                    lineHeightStyle, lineBreak, hyphens, textMotion)
            }
            // The paragraph style is merged onto the default again and paired with the span style
            // of the whole text.
            val paragraphStyleSpec = StyleSpec(style.spanStyle, defaultParagraphStyle.merge(paragraphStyle))
            val paragraphSpans = paragraphString.spanStyles
            val spanList = if (paragraphSpans == null) emptyList else paragraphSpans
            val allPlaceholders = this.e as List<*>
            val placeholderCount = allPlaceholders.size
            val localPlaceholders = ArrayList<Any?>(placeholderCount)
            val placeholderSize = allPlaceholders.size
            for (placeholderIndex in 0 until placeholderSize) {
                val placeholder = allPlaceholders[placeholderIndex] as Range
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // Placeholders that intersect the paragraph must lie fully inside it, and they are
                // shifted to paragraph-local offsets. Example: in a paragraph from 5 to 10, a
                // placeholder from 6 to 7 becomes 1 to 2, while one from 4 to 6 is reported
                // through Requirements.fail.
                if (TextRanges.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        Requirements.fail("placeholder can not overlap with paragraph.")
                    }
                    val placeholderItem = placeholder.item
                    localPlaceholders.add(Range(placeholderStart - start, placeholderEnd - start, placeholderItem))
                }
            }
            val intrinsics = PlatformParagraphIntrinsics(paragraphText, paragraphStyleSpec, spanList,
                localPlaceholders, fontResolver, density)
            // Each entry keeps the paragraph's start and end in the full text alongside its
            // measurer.
            infoList.add(ParagraphIntrinsicInfo(intrinsics, start, end))
        }
        this.h = infoList
    }

    constructor(kind: Int) {
        // Kind 3 prepares request building, kind 4 loads glue settings, and any other value
        // prepares the parser setup lists. The no-argument constructor leaves every field null.
        when (kind) {
            3 -> {
                this.h = LinkedHashMap<Any?, Any?>()
                // Requests start as GET with no tags and an empty header builder. o and m replace
                // these, and e needs only a url in d.
                this.e = "GET"
                this.f = HeaderListBuilder(0)
            }
            4 -> {
                this.d = HashMap<Any?, Any?>()
                this.e = HashMap<Any?, Any?>()
                val styleMappings = HashMap<Any?, Any?>()
                g = styleMappings
                try {
                    val typeMappings = this.d as HashMap<Any?, Any?>
                    // d receives the entries that ConfigSource.putEntries writes for these type
                    // names, and g maps style names to 0 through 3.
                    ConfigSource.putEntries(0, typeMappings, "ord", 1, "op")
                    ConfigSource.putEntries(2, typeMappings, "bin", 3, "rel")
                    ConfigSource.putEntries(4, typeMappings, "open", 5, "close")
                    ConfigSource.putEntries(6, typeMappings, "punct", 7, "inner")
                    styleMappings.put("display", 0)
                    styleMappings.put("text", 1)
                    styleMappings.put("script", 2)
                    styleMappings.put("script_script", 3)
                    val factory = DocumentBuilderFactory.newInstance()
                    factory.setIgnoringElementContentWhitespace(true)
                    factory.setIgnoringComments(true)
                    // The document root must be stored in h before p() runs, because p reads h and
                    // fills e.
                    this.h = factory.newDocumentBuilder().parse(Factories.openResource("GlueSettings.xml")).documentElement
                    p()
                } catch (ex: Exception) {
                    // Any failure while reading the resource or running p is rethrown as a
                    // ResourceParseException naming GlueSettings.xml.
                    throw ResourceParseException("GlueSettings.xml", ex)
                }
            }
            else -> {
                // Any other kind starts three empty lists; g() appends to d and e, and g holds the
                // default inline parser provider.
                this.d = ArrayList<Any?>()
                this.e = ArrayList<Any?>()
                this.f = ArrayList<Any?>()
                g = InlineParserProvider.DEFAULT
            }
        }
    }

    constructor()

    companion object {
        /** Fails when a looked-up mapping for an attribute value is missing. */
        @JvmStatic
        fun f(mapped: Any?, elementName: String?, attributeName: String?, found: String?) {
            // Only null counts as missing, and the message quotes the attribute value that was not
            // recognised.
            if (mapped == null) {
                throw ResourceParseException("GlueSettings.xml", elementName, attributeName,
                    ConfigSource.concat("has an unknown value '", found, "'!"))
            }
        }

        /** Returns a required attribute, failing when it is missing or empty. */
        @JvmStatic
        fun h(attributeName: String, element: Element): String {
            val attribute = element.getAttribute(attributeName)
            // DOM getAttribute returns an empty string for an absent attribute, so a missing
            // attribute and an empty one both fail here.
            if (attribute == "") {
                throw ResourceParseException("GlueSettings.xml", element.tagName, attributeName, null)
            }
            return attribute
        }
    }
}
