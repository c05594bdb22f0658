/*
 * Packs many small callbacks into one Function0 whose invoke branches on an integer kind and reads
 * two untyped slots, id and callback, cast to whatever that branch expects. Each constructor fills
 * kind, id and callback once, and invoke() later dispatches on them, so a kind/slot pair that does
 * not match the branch's casts fails with ClassCastException at call time. Branches cover text
 * field state updates, link opening, list and page state toggles, coroutine launches, composition
 * slot-table searches, selection magnifier positioning and lazy-list provider creation. Most
 * branches return Unit; a few return a computed value such as a size, offset, collection or
 * provider.
 */
package app.dispatch

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.anchors.AnchorTask
import app.channels.Channel
import app.collections.CollectionsExt
import app.collections.EmptyList
import app.collections.EmptyMap
import app.common.CommonUtils
import app.compat.ActivityOptionsHelper
import app.concurrency.Builders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import app.contextmenu.BoundsCalculator
import app.contextmenu.ClickEvent
import app.foundation.BackgroundNode
import app.foundation.LocalConsumerNode
import app.geometry.Offset
import app.grades.AssignmentAction
import app.grades.AssignmentPage
import app.grades.AssignmentStageProgress
import app.grades.MonitorRoute
import app.grades.MonitorLoadTask
import app.grades.MonitorViewModel
import app.grades.SummaryPage
import app.input.TextFieldValue
import app.intervals.Intervals
import app.intervals.ItemScope
import app.lambdas.SuspendLambda
import app.layout.LayoutCoordinates
import app.layout.LayoutLocals
import app.lazy.ItemProvider
import app.lists.ListContent
import app.lists.ListItemProvider
import app.lists.ListState
import app.material.DrawerState
import app.material.SheetState
import app.material.SheetTask
import app.material.SheetValue
import app.modifiers.ItemHolder
import app.node.ContentDrawScope
import app.node.NodeUtils
import app.platform.UriHandler
import app.pointer.LaunchedBlock
import app.ranges.IndexRange
import app.runtime.Composer
import app.runtime.Composition
import androidx.compose.runtime.State
import app.runtime.MovableContentReference
import androidx.compose.runtime.MutableState
import app.runtime.RememberObserverHolder
import app.runtime.SlotTables
import app.scatter.ScatterSet
import app.selection.TextFieldSelectionManager
import app.snapshots.KeyIndexMap
import app.text.AnnotatedString
import app.text.AnnotationRange
import app.text.LinkAnnotation
import app.text.TextRange
import app.text.UrlLink
import app.tooling.CompositionGroupSource
import app.tooling.Location
import app.unit.IntSize
import app.unit.PixelSize
import app.util.Helpers
import kotlin.jvm.internal.Ref
import serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import serialization.EnumSerializer
import serialization.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import serialization.JsonNamesMapKt

/**
 * Immutable after construction: the three fields are final, so every invocation of the same
 * instance repeats the same branch with the same inputs.
 */
class ActionDispatcher : Function0<Any?> {

    /**
     * Selects the branch in invoke(); any value not matched by 0 through 28, including negatives,
     * falls to the interval/item-provider branch.
     */
    @JvmField val kind: Int
    /**
     * First operand of the selected branch; its type depends entirely on kind, for example a
     * TextFieldValue for 0 or a CoroutineScope for 20 and 25.
     */
    @JvmField val id: Any?
    @JvmField val callback: Any?

    constructor(linkScope: LinkScope?, range: AnnotationRange, uriHandler: UriHandler) {
        // linkScope is not stored here; only the range and handler are kept, so the kind 2 branch
        // can open a link but cannot touch link styling.
        kind = 2
        this.id = range
        this.callback = uriHandler
    }

    /**
     * General form used for every kind other than the two fixed by the other constructors; the
     * caller is responsible for matching id and callback types to kind.
     */
    constructor(id: Any?, kind: Int, callback: Any?) {
        this.kind = kind
        this.id = id
        this.callback = callback
    }

    constructor(onResult: Function1<Any?, Any?>, scope: CoroutineScope) {
        kind = 20
        this.id = scope
        // The cast fails immediately if onResult is not a SuspendLambda, so a wrong lambda type
        // surfaces at construction rather than at invoke time.
        this.callback = onResult as SuspendLambda
    }

    override fun invoke(): Any? {
        // Loop counter used only by the link-transform branch.
        var index = 0
        val unit = Unit
        val callback = this.callback
        val id = this.id
        return when (kind) {
            0 -> {
                val newValue = id as TextFieldValue
                val state = callback as MutableState<Any?>
                // The state is written only when selection or composition differs, so a new value
                // that changes just the text leaves the state untouched and triggers no
                // recomposition from this path.
                if (!TextRange.equalsPacked(newValue.selection, (state.value as TextFieldValue).selection)
                    || newValue.composition != (state.value as TextFieldValue).composition) {
                    state.value = newValue
                }
                unit
            }
            1 -> {
                // With a null scope the branch simply returns the callback text unchanged.
                val linkScope = id as LinkScope?
                var text = callback as AnnotatedString?
                if (linkScope != null) {
                    val transforms = linkScope.transforms
                    val updated: AnnotatedString?
                    if (transforms.isEmpty()) {
                        updated = linkScope.text
                    } else {
                        // Transforms run in list order against one shared annotator, so later
                        // transforms see the edits of earlier ones; the final annotator text
                        // replaces linkScope.text.
                        val annotator = AnnotatorScope(linkScope.text)
                        val size = transforms.size
                        while (index < size) {
                            (transforms[index] as Function1<Any?, Any?>).invoke(annotator)
                            index++
                        }
                        updated = annotator.text
                    }
                    linkScope.text = updated
                    // The scope is updated even when the result is null, but a null result falls
                    // back to the original callback text as the return value.
                    if (updated != null) {
                        text = updated
                    }
                }
                text
            }
            2 -> {
                val range = id as AnnotationRange
                val uriHandler = callback as UriHandler
                val link = range.item as LinkAnnotation
                // Annotations other than UrlLink are ignored here and the handler is never called
                // for them.
                if (link is UrlLink) {
                    try {
                        uriHandler.openUri(link.url)
                    } catch (ignored: IllegalArgumentException) {
                        // malformed links are ignored
                    }
                }
                unit
            }
            3 -> {
                val stage = id as AssignmentStageProgress
                val state = callback as MutableState<Any?>
                val current = state.value as List<Any?>
                val stageId = stage.id
                // Toggles membership: if the list already holds the stage id it is removed,
                // otherwise appended; e.g. [a, b] with id b becomes [a], and [a] with id b becomes
                // [a, b].
                state.value = if (current.contains(stageId)) CollectionsExt.minusElement(state.value as List<Any?>, stageId)
                else CollectionsExt.plusElement(state.value as List<Any?>, stageId)
                unit
            }
            4 -> {
                (id as Function1<Any?, Any?>).invoke(callback as AssignmentAction)
                unit
            }
            5 -> {
                val page = id as AssignmentPage
                val state = callback as MutableState<Any?>
                val key = page.nextCursor
                // A null next cursor means there is no further page, so the list of loaded cursors
                // is left as is.
                if (key != null) {
                    state.value = CollectionsExt.plusElement(state.value as List<Any?>, key)
                }
                unit
            }
            6 -> {
                val viewModel = id as MonitorViewModel
                (callback as MutableState<Any?>).value = false
                viewModel.launchInScope(MonitorLoadTask(viewModel, null, 1))
                unit
            }
            7 -> {
                val onOpen = id as Function1<Any?, Any?>
                val summary = callback as SummaryPage
                // The route is built with fixed text and empty fields, and only the completion URL
                // varies with the summary.
                onOpen.invoke(MonitorRoute("summary-completion", "\u603b\u7ed3\u63d0\u4ea4\u60c5\u51b5", "", "",
                    "", summary.completionUrl, false, 0))
                unit
            }
            8 -> {
                (id as Function1<Any?, Any?>).invoke(callback as String)
                unit
            }
            9 -> {
                (id as Ref.ObjectRef<Any?>).element = (callback as Function0<Any?>).invoke()
                unit
            }
            10 -> {
                // Bounds are computed from the coordinates the callback supplies at invoke time,
                // converted to an integer size, and wrapped as the return value.
                val size = CommonUtils.toIntSize(
                    (id as BoundsCalculator).calculateBounds((callback as Function0<Any?>).invoke() as LayoutCoordinates))
                PixelSize(size)
            }
            11 -> {
                val holder = id as ItemHolder
                val event = callback as ClickEvent
                holder.onClick.invoke(event)
                unit
            }
            12 -> {
                val context = id as Context
                val classification = callback as TextClassification
                val text = classification.text
                // The request code comes from the classified text's hash, or 0 when there is no
                // text, so different texts yield distinct pending intents.
                val activity = PendingIntent.getActivity(context, text?.hashCode() ?: 0,
                    classification.intent, 201326592)
                // On API 34 and above the send carries options built by the helper from basic
                // ActivityOptions, and a cancelled intent is logged instead of thrown; below 34 it
                // is sent plainly and a CanceledException propagates.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(ActivityOptionsHelper.withBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification",
                            "error sending pendingIntent: " + activity + " error: " + e)
                    }
                } else {
                    activity.send()
                }
                unit
            }
            13 -> {
                val composer = (id as CompositionGroupSource).composer
                val slotTable = composer.slotTable
                val collecting = composer.isCollectingData
                var data: Collection<*> = EmptyList.instance
                // When the composer is not collecting data the search is skipped and the empty
                // list is returned.
                if (collecting) {
                    var location: Location? = null
                    val reader = slotTable.openReader()
                    var group = 0
                    try {
                        // find the first group whose node or slot holds the target value
                        search@ while (group < slotTable.groupsSize) {
                            // A node group matches if its node is the target itself or a
                            // RememberObserverHolder wrapping it; the location then has no slot
                            // index.
                            if (reader.isNode(group)) {
                                val node = reader.node(group)
                                if (node === callback || (node as? RememberObserverHolder)?.wrapped === callback) {
                                    location = Location(group, null)
                                    break
                                }
                            }
                            val groups = reader.groups
                            val anchor = SlotTables.dataAnchor(groups, group)
                            val nextGroup = group + 1
                            // Slot count is the start of the next group's slots, read from offset
                            // 4 of its five-int record, minus this group's data anchor; the last
                            // group uses the reader's total slot size instead.
                            val slotCount = (if (nextGroup < reader.groupsSize) groups[nextGroup * 5 + 4] else reader.slotsSize) - anchor
                            var slot = 0
                            while (slot < slotCount) {
                                val value = reader.groupGet(group, slot)
                                if (value === callback || (value as? RememberObserverHolder)?.wrapped === callback) {
                                    location = Location(group, slot)
                                    break@search
                                }
                                slot++
                            }
                            group = nextGroup
                        }
                    } finally {
                        // The reader is closed in finally so a failing lookup still releases it
                        // before a second reader is opened below.
                        reader.close()
                    }
                    if (location != null) {
                        val foundGroup = location.group
                        val foundSlot = location.index
                        // The collecting flag is checked again before reading group data, but
                        // extra composer data is appended whenever a location was found.
                        if (composer.isCollectingData) {
                            val dataReader = slotTable.openReader()
                            try {
                                data = Helpers.readGroupData(dataReader, foundGroup, foundSlot)
                            } finally {
                                dataReader.close()
                            }
                        }
                        data = CollectionsExt.plusAll(data, composer.extraData())
                    }
                }
                data
            }
            // Kinds 14 to 18 forward both slots to serialization helpers and return whatever they
            // return.
            14 -> SealedClassSerializer.c(id as String, callback as SealedClassSerializer<*>)
            15 -> EnumSerializer.a(id as EnumSerializer<*>, callback as String)
            16 -> ObjectSerializer.b(id as String, callback as ObjectSerializer<*>)
            17 -> JsonNamesMapKt.a(id as SerialDescriptor, callback as Json)
            18 -> JsonNamesMapKt.b(id as SerialDescriptor, callback as JsonNamingStrategy)
            19 -> {
                (id as Channel).trySend(callback)
                unit
            }
            20 -> {
                val scope = id as CoroutineScope
                val block = callback as SuspendLambda
                // UNDISPATCHED makes the block start running on the calling thread until its first
                // suspension.
                Builders.launch(scope, null, CoroutineStart.UNDISPATCHED, LaunchedBlock(block as Function1<Any?, Any?>, null), 1)
                unit
            }
            21 -> {
                val manager = id as TextFieldSelectionManager
                // Packed container size: width in the high 32 bits, height in the low 32 bits.
                val containerSize = ((callback as MutableState<Any?>).value as IntSize).packedValue
                val dragPosition = manager.currentDragPosition()
                // packed value of an unspecified offset
                var position = 9205357640488583168L
                // Any missing piece (no drag position, empty transformed text, no handle, state or
                // layout) leaves the position unspecified.
                if (dragPosition != null) {
                    val rawPosition = dragPosition.packedValue
                    val transformed = manager.transformedText()
                    if (transformed != null && transformed.text.length != 0) {
                        val handle = manager.draggingHandle.value as SelectionHandle?
                        if (handle != null) {
                            // The selection is packed as start in the high 32 bits and end in the
                            // low 32 bits; the cursor and start handle use the start, the end
                            // handle uses the end.
                            val rawOffset: Long = when (handle) {
                                SelectionHandle.Cursor, SelectionHandle.SelectionStart -> {
                                    val selection = manager.currentValue().selection
                                    selection shr 32
                                }
                                SelectionHandle.SelectionEnd -> {
                                    val selection = manager.currentValue().selection
                                    selection and 0xffffffffL
                                }
                            }
                            val offset = rawOffset.toInt()
                            val fieldState = manager.state
                            if (fieldState != null) {
                                val layoutResult = fieldState.layoutResult()
                                if (layoutResult != null) {
                                    val currentState = manager.state
                                    if (currentState != null) {
                                        val annotated = currentState.textDelegate.text
                                        if (annotated != null) {
                                            // The original offset is mapped through the offset
                                            // mapping and clamped to the text length, so a mapping
                                            // past the end still picks a valid line.
                                            val transformedOffset = Helpers.clampInt(
                                                manager.offsetMapping.originalToTransformed(offset), 0, annotated.text.length)
                                            val dragX = Float.fromBits((layoutResult.toInnerCoordinates(rawPosition) shr 32).toInt())
                                            val layout = layoutResult.value
                                            val paragraph = layout.multiParagraph
                                            val line = paragraph.getLineForOffset(transformedOffset)
                                            val lineLeft = layout.getLineLeft(line)
                                            val lineRight = layout.getLineRight(line)
                                            // x is the drag position clamped to the line's
                                            // horizontal extent, ordered with min/max so
                                            // right-to-left lines where left exceeds right still
                                            // work.
                                            val x = Helpers.clampFloat(dragX, Math.min(lineLeft, lineRight),
                                                Math.max(lineLeft, lineRight))
                                            // If the container width is known and the drag is more
                                            // than half that width beyond the line, the position
                                            // stays unspecified; e.g. width 200, dragX 350, line
                                            // right edge 200 gives x 200 and a gap of 150, which
                                            // exceeds 100.
                                            if (IntSize.equalsPacked(containerSize, 0L)
                                                || !(Math.abs(dragX - x) > (containerSize shr 32).toInt() / 2)) {
                                                val lineTop = paragraph.getLineTop(line)
                                                // y is the vertical middle of the line, e.g. top 40
                                                // and bottom 60 give 50.
                                                val y = (paragraph.getLineBottom(line) - lineTop) / 2 + lineTop
                                                // Packs the float bits of x into the high half and y
                                                // into the low half, matching the Offset layout.
                                                position = (x.toRawBits().toLong() shl 32) or
                                                    (y.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Offset(position)
            }
            22 -> {
                val node = id as BackgroundNode
                val drawScope = callback as ContentDrawScope
                // The outline is rebuilt from the current canvas size and layout direction on each
                // call and stored on the node.
                node.outline = node.shape.createOutline(drawScope.canvasScope.size(), drawScope.layoutDirection, drawScope)
                unit
            }
            23 -> {
                (id as Ref.ObjectRef<Any?>).element = NodeUtils.currentValueOf(callback as LocalConsumerNode, LayoutLocals.instance)
                unit
            }
            24 -> {
                val sheetState = id as SheetState
                val scope = callback as CoroutineScope
                // The collapse task is launched only if the sheet accepts the partially expanded
                // value, yet the branch returns true either way.
                if (sheetState.draggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    Builders.launch(scope, null, null, SheetTask(sheetState, null, 7), 3)
                }
                true
            }
            25 -> {
                val scope = id as CoroutineScope
                val drawerState = callback as DrawerState
                // Returns true regardless of whether the launched task later succeeds.
                Builders.launch(scope, null, null, AnchorTask(drawerState, null, 0), 3)
                true
            }
            26 -> {
                val composer = id as Composer
                val reference = callback as MovableContentReference
                composer.insertMovableContent(reference.content, reference.locals, reference.parameter, true)
                unit
            }
            27 -> {
                val set = id as ScatterSet
                val composition = callback as Composition
                val elements = set.elements
                val metadata = set.metadata
                // Metadata words are scanned up to the second-to-last entry; an empty or
                // single-word metadata array skips the loop entirely.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // skip metadata words without any full slot
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Count is 8 for every word before the last scanned one and 7 for the
                            // last: for i equal to lastIndex the difference is 0, its inverse is
                            // -1, and the top bit shifted down gives 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A metadata byte below 128 has its high bit clear and marks a
                                // full slot, whose element is recorded as modified in the
                                // composition.
                                if ((0xffL and slot) < 128L) {
                                    composition.recordModified(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A partial count only happens on the last word, so returning here
                            // ends the scan.
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (i == lastIndex) {
                            return unit
                        }
                        i++
                    }
                }
                unit
            }
            28 -> {
                val derived = id as State<Any?>
                val listState = callback as ListState
                val content = derived.value as ListContent
                // The key index map is built from the scroll position's nearest index range, so
                // keys outside that range are not indexed.
                val keyIndexMap = KeyIndexMap(listState.scrollPosition.nearestRange.value as IndexRange, content)
                ListItemProvider(listState, content, keyIndexMap)
            }
            else -> {
                // Builds an item provider over the intervals with an empty key map and the given
                // item scope.
                val intervals = id as Intervals
                val scope = callback as ItemScope
                ItemProvider(intervals, EmptyMap.instance, scope)
            }
        }
    }
}
