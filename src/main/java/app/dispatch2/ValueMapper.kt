/*
 * Maps one value to another by a fixed rule chosen by kind, as a single-argument function object.
 * Each branch casts its argument to the type it expects, so a wrong type throws
 * ClassCastException; several branches only make that cast and return Unit. The rules cover
 * dark-theme detection, the ranges to delete around a text cursor, scroll positions, link styling
 * of text spans, activity lookup, text-processing activities, JSON settings and id keys for grade
 * data.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import app.dispatch.ScrollerPosition
import app.dispatch.TextOffsets
import app.grades.AssignmentProgress
import app.grades.CourseChapter
import app.grades.CourseLesson
import app.grades.DomainChoice
import app.grades.ProblemProgress
import app.grades.StudentGrade
import app.grades.SummaryRow
import app.settings.SettingsMap
import gestures.ScrollOrientation
import kotlinx.serialization.json.JsonBuilder
import platform.AndroidLocals
import richtext.AnnotatedText
import richtext.TextEvent
import richtext.TextLayoutLines
import richtext.TextSpanStyle
import runtime.LocalLookup
import runtime.ReflectionInfo
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import textedit.TextEditContext
import textinput.Selection
import textinput.SelectionPoint
import textlayout.TextLayoutUtils

class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val resources = it as Resources
                (resources.configuration.uiMode and 0x30) == 0x20
            }
            1 -> {
                it as TextLayoutLines
                Unit
            }
            2 -> {
                it as Selection
                Unit
            }
            3 -> {
                it as TextEditContext
                val text = it.buffer.text
                // The cursor is the low 32 bits of the packed selection.
                val cursor = (it.selection and 0xffffffffL).toInt()
                // Step back one character, treating an emoji sequence as a single character when possible
                val precedingCharacterIndex = if (cursor > 0) {
                    val emojiIndexer = TextOffsets.emojiIndexerOrNull()
                    if (emojiIndexer == null) {
                        Character.offsetByCodePoints(text, cursor, -1)
                    } else {
                        val emojiStart = emojiIndexer.findEmojiStart(text, cursor - 1)
                        // A negative result means the character before the cursor is not part of
                        // an emoji, so the index falls back to one code point back.
                        if (emojiStart < 0) Character.offsetByCodePoints(text, cursor, -1) else emojiStart
                    }
                } else {
                    -1
                }
                // The result counts characters to remove before the cursor: for "abc" with the
                // cursor at 3, the index is 2 and the point is (1, 0); at cursor 0 there is
                // nothing to remove and null is returned.
                if (precedingCharacterIndex != -1) {
                    val start = SelectionPoint((it.selection and 0xffffffffL).toInt() - precedingCharacterIndex, 0)
                    start
                } else {
                    null
                }
            }
            4 -> {
                it as TextEditContext
                val text = it.buffer.text
                val nextCharacterIndex = TextOffsets.followingCharOffset((it.selection and 0xffffffffL).toInt(), text)
                // The second field counts characters after the cursor: cursor 2 and next index 3
                // give (0, 1); -1 means no following character and yields null.
                if (nextCharacterIndex != -1) {
                    val start = SelectionPoint(0, nextCharacterIndex - (it.selection and 0xffffffffL).toInt())
                    start
                } else {
                    null
                }
            }
            5 -> {
                it as TextEditContext
                val wordStart = it.wordStartBefore()
                // Null when no word start is found; otherwise the distance back, e.g. cursor 10
                // and word start 6 give (4, 0).
                wordStart?.let { wordStart ->
                    val start = SelectionPoint((it.selection and 0xffffffffL).toInt() - wordStart.toInt(), 0)
                    start
                }
            }
            6 -> {
                it as TextEditContext
                val wordEnd = it.wordEndAfter()
                // Mirror of the word-start case: the distance forward to the word end, or null.
                wordEnd?.let { wordEnd ->
                    val start = SelectionPoint(0, wordEnd.toInt() - (it.selection and 0xffffffffL).toInt())
                    start
                }
            }
            7 -> {
                it as TextEditContext
                // The line variants follow the same pattern with line boundaries in place of word
                // boundaries.
                val lineStart = it.lineStartBefore()
                lineStart?.let { lineStart ->
                    val start = SelectionPoint((it.selection and 0xffffffffL).toInt() - lineStart.toInt(), 0)
                    start
                }
            }
            8 -> {
                it as TextEditContext
                val lineEnd = it.lineEndAfter()
                lineEnd?.let { lineEnd ->
                    val start = SelectionPoint(0, lineEnd.toInt() - (it.selection and 0xffffffffL).toInt())
                    start
                }
            }
            9 -> {
                it as List<*>
                // Expects a list of [offset, isVertical]; true selects vertical scrolling.
                val orientation =
                    if (it[1] as Boolean) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
                val value = it[0] as Float
                ScrollerPosition(orientation, value)
            }
            10 -> {
                it as AnnotatedText
                val textEvent = it.item
                if (textEvent is TextEvent) {
                    val textSpanProperties = textEvent.linkStyles()
                    // Adds a styled copy only when the link defines a style for at least one
                    // interaction state.
                    if (textSpanProperties != null &&
                        (textSpanProperties.style != null ||
                                textSpanProperties.focusedStyle != null ||
                                textSpanProperties.hoveredStyle != null ||
                                textSpanProperties.pressedStyle != null)
                    ) {
                        val linkStyles = (it.item as TextEvent).linkStyles()
                        val linkStyle = linkStyles?.style
                            ?: TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        val charSequenceArr = arrayOf<AnnotatedText>(
                            it,
                            AnnotatedText(it.start, it.end, linkStyle)
                        )
                        // The result holds the original span followed by a span over the same
                        // range carrying the link style.
                        return TextLayoutUtils.toList(charSequenceArr)
                    }
                }
                // Non-link items and links with no styles come back as a one-element list.
                TextLayoutUtils.toList(arrayOf<AnnotatedText>(it))
            }
            11 -> {
                (it as SemanticsReceiver).set(SemanticsKeys.markerFlag, Unit)
                Unit
            }
            12 -> {
                it as ReflectionInfo
                var activity: Activity? = null
                var context = LocalLookup.currentValue(it, AndroidLocals.localContext) as Context?
                // Unwrap context wrappers until the hosting activity is found
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                activity
            }
            13 -> {
                it as Context
                val activities = it.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                val arrayList = ArrayList<ResolveInfo>(activities.size)
                for (next in activities) {
                    // Entries from this app's own package are kept unconditionally; others must be
                    // exported and, if they declare a permission, this app must hold it (0 is
                    // PERMISSION_GRANTED).
                    if (it.packageName != next.activityInfo.packageName) {
                        val activityInfo = next.activityInfo
                        if (!activityInfo.exported) continue
                        val permission = activityInfo.permission
                        if (permission != null && it.checkSelfPermission(permission) != 0) continue
                    }
                    arrayList.add(next)
                }
                arrayList
            }
            14 -> {
                SettingsMap(it as Map<*, *>)
            }
            15 -> {
                // Identity: the argument is returned unchanged.
                it
            }
            16 -> {
                it as JsonBuilder
                // Lets JSON decoding skip fields the target class does not declare instead of
                // failing.
                it.ignoreUnknownKeys = true
                Unit
            }
            17 -> {
                it as AssignmentProgress
                it.id
            }
            18 -> {
                it as JsonBuilder
                it.ignoreUnknownKeys = true
                Unit
            }
            19 -> {
                it as JsonBuilder
                it.ignoreUnknownKeys = true
                Unit
            }
            20 -> {
                it as DomainChoice
                it.id
            }
            // Formats a bullet: "a\nb" becomes "- a\n  b", indenting continuation lines to align
            // under the first line's text.
            21 -> {
                "- " +
                        (it as String).replace(
                            "\n",
                            "\n  "
                        )
            }
            22 -> {
                it as JsonBuilder
                it.ignoreUnknownKeys = true
                Unit
            }
            23 -> {
                it as String
                Unit
            }
            24 -> {
                it as String
                Unit
            }
            25 -> {
                it as SummaryRow
                // Builds a key such as "7:Quiz" from uid 7 and title Quiz.
                it.uid.toString() + ":" + it.title
            }
            26 -> {
                it as CourseLesson
                it.id
            }
            27 -> {
                it as ProblemProgress
                it.problemId
            }
            28 -> {
                it as CourseChapter
                it.id
            }
            else -> {
                it as StudentGrade
                it.uid
            }
        }
    }
}
