/*
 * Implements a one-argument function whose branch is chosen by kind, from 0 to 28, with every
 * other value taking the scroll-host branch at the end. Each call casts target and the argument to
 * the types its branch expects, and the class keeps no state of its own beyond what those objects
 * hold. Most branches are short adapters that forward to the target, format strings, compare keys
 * or build navigation entries. Kind 23 builds a node's border draw, choosing a cached-image,
 * round-rect, path or rect drawing from the shape's outline and the computed stroke.
 */
package app.dispatch

import android.graphics.drawable.Drawable
import app.border.BorderCache
import app.border.BorderNode
import app.border.CachedImageDraw
import app.border.RectBorderDraw
import app.border.RoundedBorderDraw
import app.border.ScrollValueState
import app.border.TapNode
import app.cache.MeasureInput
import app.collections.CornerChecks
import app.collections.EmptyMap
import app.collections.MapEntryHolder
import app.compose.EntryClassProvider
import app.compose.NavEntry
import app.contextmenu.TextContextHolder
import app.contextmenu.TextContextNode
import app.draw.DrawResult
import app.drawing.BitmapDrawScope
import app.drawing.CanvasScope
import app.drawing.FillStyle
import app.drawing.StrokeStyle
import app.flow.FlowUtils
import app.flow.FlowUtilsHelper
import app.geometry.RoundedBounds
import app.geometry.SizeUtils
import app.gestures.ScrollContainerNode
import app.gestures.ScrollHost
import app.grades.AssignmentStageProgress
import app.grades.AssignmentTaskProgress
import app.graphics.CanvasBridge
import app.graphics.ColorUtils
import app.graphics.GraphicsPath
import app.graphics.ImageBitmapHolder
import app.graphics.ImageConfig
import app.graphics.Outline
import app.graphics.PathFactory
import app.graphics.PathOutline
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.graphics.TintFilter
import app.input.InputHandler
import app.layout.FunctionHolder
import app.lifecycle.ComposeHolder
import app.locals.LocalKeys
import app.menu.DrawEvent
import app.model.ScreenSnapshot
import app.motion.Converters
import app.motion.LayoutItem
import app.motion.MotionFunction
import app.navigation.StateHolder
import app.nodes.NodeFactory
import app.nodes.TraversableNode
import app.registry.ScreenRegistry
import app.selection.CursorHandleState
import app.selection.HandleAnchor
import app.selection.HandleInfo
import app.selection.SelectionKeys
import app.semaphore.Mutex
import app.settings.Child
import app.settings.MapSaver
import app.snapshot.StateSet
import app.snapshot.ViewHandle
import app.counts.ObjectCountMap
import app.textlayout.TextLayoutUtils
import app.ui.DrawTransform
import app.ui.PropertyReceiver
import app.values.StateEntry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import app.serialization.ObjectSerializer
import app.serialization.PluginGeneratedSerialDescriptorKt
import app.serialization.TripleSerializer
import app.serialization.SerializersModuleCollector
import ui.density.DensityComparer
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured value.
 */
public class LambdaDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * Takes target first and discards the third argument.
     */
    public constructor(target: Any?, kind: Int, unused: Any?) : this(kind, target)

    /**
     * A kind paired with a target or argument of another type throws ClassCastException. Branches
     * that only have side effects return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Publishes a cursor handle at the state's current position, anchored in the
                // middle, under the receiver's selection handle key.
                val handleState = target as CursorHandleState
                (arg as PropertyReceiver).set(SelectionKeys.handleInfo, HandleInfo(SelectionHandle.Cursor, handleState.position(), HandleAnchor.Middle, true))
                return Unit
            }
            1 -> {
                val layoutState = target as LayoutState
                var floatValue = arg as Float
                val current = layoutState.value
                val next = current.getFloat() + floatValue
                val limit = layoutState.maxValue
                // Clamps the delta so the stored value stays in 0..maxValue, and returns the delta
                // actually applied. With value 3 and max 10, a delta of 9 becomes 7 and a delta of
                // -5 becomes -3.
                if (next > limit.getFloat()) {
                    floatValue = limit.getFloat() - current.getFloat()
                } else if (next < 0.0f) {
                    floatValue = -current.getFloat()
                }
                current.setFloat(current.getFloat() + floatValue)
                return floatValue
            }
            2 -> {
                // An element that is the collection itself prints as a placeholder instead of
                // recursing into itself.
                return if (arg === target) "(this Collection)" else arg.toString()
            }
            3 -> {
                val map = target as MapEntryHolder
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                // Key and value are each checked against the map by identity, so a map containing
                // itself prints "(this Map)" on that side.
                return "${if (key === map) "(this Map)" else key}=${if (value === map) "(this Map)" else value}"
            }
            4 -> {
                val check = (target as MapSaver).saveCheck
                // Without a save check, every value is accepted.
                return check?.canSave(arg) ?: true
            }
            5 -> {
                val stage = target as AssignmentStageProgress
                val task = arg as AssignmentTaskProgress
                // Stage id and task id are joined by a hyphen, e.g. stage 4 and task 7 give "4-7".
                return "${stage.id}-${task.id}"
            }
            6 -> {
                val mutex = target as Mutex
                mutex.unlock(null)
                return Unit
            }
            7 -> {
                val handle = target as ViewHandle
                // The lock keeps the lazy creation of the count map and the read recording
                // together. The new map is stored both as currentReads and under the current scope
                // in scopeReads, so later reads reuse it. currentMap and currentScope must be set
                // beforehand, or !! throws.
                synchronized(handle.lock) {
                    val scopeMap = handle.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentReads
                    if (reads == null) {
                        reads = ObjectCountMap()
                        scopeMap.currentReads = reads
                        scopeMap.scopeReads.set(scope, reads)
                    }
                    scopeMap.recordRead(arg, token, scope, reads)
                }
                return Unit
            }
            8 -> {
                val drawable = target as Drawable
                val scope = arg as CanvasScope
                val canvas = scope.drawContext().canvas()
                // size() packs the width's float bits in the upper 32 bits and the height's in the
                // lower 32. Both are truncated to ints, so 100.7 by 50.2 gives bounds 0, 0, 100,
                // 50.
                drawable.setBounds(
                    0, 0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xFFFFFFFFL).toInt()).toInt()
                )
                drawable.draw(CanvasBridge.toNative(canvas))
                return Unit
            }
            9 -> {
                val holder = target as TextContextHolder
                val event = arg as DrawEvent
                // The builder gets the event and the context local's current value, read through
                // this holder.
                holder.builder.invoke(event, NodeFactory.currentValueOf(holder, LocalKeys.contextLocal))
                return Unit
            }
            10 -> {
                // Here the captured value is the event, and the argument is the function applied
                // to it.
                val event = target as DrawEvent
                (arg as (Any?) -> Any?).invoke(event)
                return Unit
            }
            11 -> {
                val callback = target as LambdaDispatcher
                val node = arg as TraversableNode
                // Any other node type throws. For a matching node, its provider is forwarded to
                // the wrapped dispatcher and true is returned.
                if (node !is TextContextNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                callback.invoke(node.provider)
                return true
            }
            12 -> {
                val holder = target as StateHolder
                return StateFunction(5, holder)
            }
            13 -> {
                val registry = target as ScreenRegistry
                // Providers are keyed by the argument's runtime class. A null argument fails at
                // !!, and an unregistered class throws IllegalStateException. The entry's content
                // key is the argument's toString, with EmptyMap.instance as its third argument.
                val provider = (registry.providers as LinkedHashMap<*, *>)[arg!!::class] as? EntryClassProvider
                (registry.screenData as LinkedHashMap<*, *>)[arg]
                if (provider == null) {
                    throw IllegalStateException(("Unknown screen " + arg).toString())
                }
                return NavEntry(arg, arg.toString(), EmptyMap.instance, provider.content)
            }
            14 -> {
                (target as Child).update(arg)
                return Unit
            }
            15 -> {
                (target as InputHandler).handle(arg as StateEntry)
                return Unit
            }
            16 -> {
                val entry = target as NavEntry
                // Entries match on equal contentKey values, not on identity.
                return (arg as NavEntry).contentKey == entry.contentKey
            }
            17 -> {
                (target as StateSet).remove(arg)
                return Unit
            }
            18 -> {
                return ObjectSerializer.a(target as ObjectSerializer<*>, arg as ClassSerialDescriptorBuilder)
            }
            19 -> {
                return PluginGeneratedSerialDescriptorKt.a(target as SerialDescriptor, arg as Int)
            }
            20 -> {
                return TripleSerializer.a(target as TripleSerializer<*, *, *>, arg as ClassSerialDescriptorBuilder)
            }
            21 -> {
                return SerializersModuleCollector.a(target as KSerializer<*>, arg as List<*>)
            }
            22 -> {
                val block = target as (Any?, Any?) -> Any?
                val converter = Converters.defaultConverter
                val item = arg as LayoutItem
                // The block receives the item's current value and its velocity, converted by the
                // default converter's fromVector.
                block.invoke(item.valueState.value, converter.fromVector.invoke(item.velocity))
                return Unit
            }
            23 -> {
                val node = target as BorderNode
                val scope = arg as MeasureInput
                val width = node.width
                val drawResult: DrawResult
                // Proceeds only when density times width is not negative and the layout's smaller
                // side is positive. Otherwise the final else draws with MotionFunction(19).
                if (scope.density() * width >= 0.0f && SizeUtils.minDimension(scope.params.size()) > 0.0f) {
                    // A width equal to zero becomes a 1px stroke. Otherwise the width in px is
                    // rounded up, e.g. 1.3 at density 2 gives ceil(2.6) = 3.
                    val strokePx = if (DensityComparer.areEqual(node.width, 0.0f)) 1.0f else ceil((scope.density() * node.width).toDouble()).toFloat()
                    val minDimension = SizeUtils.minDimension(scope.params.size())
                    val two = 2.0f
                    // The stroke is capped at half the smaller side, rounded up, e.g. 5px on a 40
                    // by 6 box becomes min(5, 3) = 3.
                    val strokeWidth = min(strokePx, ceil((minDimension / two).toDouble()).toFloat())
                    val halfStroke = strokeWidth / two
                    // Packs halfStroke into both 32-bit halves, giving an offset of (h, h). A
                    // stroke centred on that inset line then ends exactly at the outer edge.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xFFFFFFFFL)
                    val insetWidth = Float.fromBits((scope.params.size() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.params.size() and 0xFFFFFFFFL).toInt()) - strokeWidth
                    val widthBits = insetWidth.toRawBits().toLong()
                    // Width minus strokeWidth goes in the upper half and height minus strokeWidth
                    // in the lower, e.g. 100 by 40 with a 4px stroke gives 96 by 36.
                    val borderSize = (insetHeight.toRawBits().toLong() and 0xFFFFFFFFL) or (widthBits shl 32)
                    // doubleStroke is compared with the smaller side. With a smaller side of 5,
                    // the stroke caps at 3 and 6 > 5 selects filling. With a side of 6, the cap is
                    // also 3 and 6 > 6 keeps stroking.
                    val doubleStroke = strokeWidth * two
                    // The stroke covers the whole shape, so it is drawn filled.
                    val fillArea = doubleStroke > SizeUtils.minDimension(scope.params.size())
                    val outline = node.shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope)
                    if (outline is PathOutline) {
                        val brush = node.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            drawResult = scope.drawWith(MultiActionFunction(outline, 19, brush))
                        } else {
                            val filter: TintFilter?
                            val alphaFlag: Int
                            if (brush != null) {
                                // A brush gives a tint filter using its color at full alpha and
                                // sets alphaFlag to 1. alphaFlag is the config for a newly created
                                // image and is compared with the cached image's config.
                                val tint = ColorUtils.withAlpha(1.0f, brush.color)
                                filter = TintFilter(5, tint)
                                alphaFlag = 1
                            } else {
                                filter = null
                                alphaFlag = 0
                            }
                            val bounds = outlinePath.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache and its path live on the node and are reused across calls.
                            // The path is reset so earlier contents are dropped.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var path = cache.path
                            if (path == null) {
                                path = PathFactory.create()
                                cache.path = path
                            }
                            path!!.reset()
                            GraphicsPath.addRect(path, bounds)
                            // The bounds rectangle and the outline are combined into the cached
                            // path, which is drawn scaled further down.
                            path.combine(path, outlinePath, 0)
                            val imageRef = Ref.ObjectRef<ImageBitmapHolder?>()
                            val pixelWidth = ceil((bounds.right - left).toDouble()).toFloat().toInt()
                            // The upper 32 bits hold ceil(width) and the lower 32 hold
                            // ceil(height), as ints, e.g. bounds 10.2 by 5.5 give 11 by 6.
                            val imageSize = (ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL) or (pixelWidth.toLong() shl 32)
                            val cacheRef = node.cache!!
                            var image: ImageBitmapHolder? = cacheRef.image
                            var canvas = cacheRef.canvas
                            val config: ImageConfig? = if (image != null) ImageConfig(image.config()) else null
                            // The result is 1 when the cached image's config is 0 or equals
                            // alphaFlag, and 0 when there is no cached image.
                            val configMatches = if (config == null || config.value != 0) {
                                val currentConfig: ImageConfig? = if (image != null) ImageConfig(image.config()) else null
                                if (currentConfig == null || alphaFlag != currentConfig.value) 0 else 1
                            } else 1

                            // Reuse the cached image when it is large enough and has a matching config.
                            run reuse@{
                                // To be reused, the image and canvas must both exist, the layout
                                // size must fit within the bitmap's width and height, and the
                                // configs must match. If any check fails, a new image of imageSize
                                // replaces both in the cache.
                                if (image != null && canvas != null) {
                                    val requiredWidth = Float.fromBits((scope.params.size() shr 32).toInt())
                                    val bitmap = image!!.bitmap
                                    if (!(requiredWidth > bitmap.width) && !(Float.fromBits((scope.params.size() and 0xFFFFFFFFL).toInt()) > bitmap.height) && configMatches != 0) {
                                        return@reuse
                                    }
                                }
                                image = Outline.createImage((imageSize shr 32).toInt(), (imageSize and 0xFFFFFFFFL).toInt(), alphaFlag)
                                cacheRef.image = image
                                canvas = Outline.canvasFor(image!!)
                                cacheRef.canvas = canvas
                            }

                            // The bitmap draw scope is also created once and cached on the node.
                            var drawScope = cacheRef.drawScope
                            if (drawScope == null) {
                                drawScope = BitmapDrawScope()
                                cacheRef.drawScope = drawScope
                            }
                            val context = drawScope.context
                            val params = drawScope.params
                            val drawSize = FlowUtils.toSize(imageSize)
                            val layoutDirection = scope.params.getLayoutDirection()
                            val canvasScope: CanvasScope = drawScope
                            // The shared draw scope's density, direction, canvas and size are
                            // saved, pointed at this image, and restored after drawing, so the
                            // cached scope keeps nothing from this call.
                            val oldDensity = params.density
                            val oldLayoutDirection = params.layoutDirection
                            val oldCanvas = params.canvas
                            val oldSize = params.size
                            params.density = scope
                            params.layoutDirection = layoutDirection
                            params.canvas = canvas
                            params.size = drawSize
                            canvas!!.save()
                            // Draws a rectangle of the full image size in the base color before
                            // the border paths.
                            CanvasScope.drawRectDefault(0.0f, 58, ColorUtils.baseColor, drawSize, canvasScope)
                            // Translating by minus the bounds origin puts the path's top-left at
                            // the image origin. The finally block reverses the translation even if
                            // drawing throws.
                            val dx = -left
                            val dy = -top
                            (context.transform as DrawTransform).translate(dx, dy)
                            try {
                                // The outline is stroked at twice strokeWidth because a stroke is
                                // centred on its path, so only half of it falls inside the shape.
                                CanvasScope.drawPathDefault(canvasScope, outline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52)
                                val scopeWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
                                val one = 1.0f
                                // Each axis scales by (size + 1) / size about the centre, so a
                                // 100px wide image scales by 1.01, about one pixel overall.
                                val scaleX = (scopeWidth + one) / Float.fromBits((canvasScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((canvasScope.size() and 0xFFFFFFFFL).toInt()) + one) / Float.fromBits((canvasScope.size() and 0xFFFFFFFFL).toInt())
                                val center = canvasScope.center()
                                val savedSize = context.size()
                                context.canvas().save()
                                try {
                                    (context.transform as DrawTransform).scale(scaleX, scaleY, center)
                                    CanvasScope.drawPathDefault(canvasScope, path, brush, 0.0f, null, 28)
                                } finally {
                                    // Restoring the canvas and context size in finally limits the
                                    // scale to this one path draw.
                                    context.canvas().restore()
                                    context.setSize(savedSize)
                                }
                            } finally {
                                (context.transform as DrawTransform).translate(-dx, -dy)
                            }
                            canvas!!.restore()
                            params.density = oldDensity
                            params.layoutDirection = oldLayoutDirection
                            params.canvas = oldCanvas
                            params.size = oldSize
                            image!!.bitmap.prepareToDraw()
                            imageRef.element = image
                            drawResult = scope.drawWith(CachedImageDraw(bounds, imageRef, imageSize, filter))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // Equal corners are drawn directly from the precomputed offset, size and
                        // half stroke. Unequal corners need a path.
                        if (CornerChecks.hasUniformCorners(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                            drawResult = scope.drawWith(RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var path = cache.path
                            if (path == null) {
                                path = PathFactory.create()
                                cache.path = path
                            }
                            path!!.reset()
                            GraphicsPath.addRoundRect(path, roundRect)
                            // When stroking, an inner round rect is combined with the outer path.
                            // It is inset by strokeWidth on every side, with its radii reduced
                            // through shrinkRadius.
                            if (!fillArea) {
                                val innerPath = PathFactory.create()
                                val innerRight = roundRect.width() - strokeWidth
                                val innerBottom = roundRect.height() - strokeWidth
                                val topLeftRadius = FlowUtilsHelper.shrinkRadius(strokeWidth, roundRect.topLeftRadius)
                                val topRightRadius = FlowUtilsHelper.shrinkRadius(strokeWidth, roundRect.topRightRadius)
                                val bottomLeftRadius = FlowUtilsHelper.shrinkRadius(strokeWidth, roundRect.bottomLeftRadius)
                                val bottomRightRadius = FlowUtilsHelper.shrinkRadius(strokeWidth, roundRect.bottomRightRadius)
                                GraphicsPath.addRoundRect(innerPath, RoundedBounds(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
                                path.combine(path, innerPath, 0)
                            }
                            drawResult = scope.drawWith(MultiActionFunction(path, 18, brush))
                        }
                    } else {
                        // Any outline other than path, rounded or rect throws
                        // NoWhenBranchMatchedException.
                        if (outline !is RectOutline) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.brush
                        // Filling uses the full size at the origin. Stroking uses topLeft and
                        // borderSize, e.g. 100 by 40 with a 4px stroke draws 96 by 36 at (2, 2).
                        val offset = if (fillArea) 0L else topLeft
                        val size = if (fillArea) scope.params.size() else borderSize
                        val style = if (fillArea) FillStyle.instance else StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                        drawResult = scope.drawWith(RectBorderDraw(brush, offset, size, style))
                    }
                } else {
                    drawResult = scope.drawWith(MotionFunction(19))
                }
                return drawResult
            }
            24 -> {
                val found = target as Ref.BooleanRef
                val node = arg as TraversableNode
                // Once found is true, it stays true; otherwise it takes the node's enabled flag.
                // The return value is its negation, so it is false from the first enabled
                // container onward. A node that is not a ScrollContainerNode throws while found is
                // still false.
                val stop = if (found.element) true else (node as ScrollContainerNode).enabled
                found.element = stop
                return !stop
            }
            25 -> {
                val tapNode = target as TapNode
                // A disabled tap node ignores the call.
                if (tapNode.enabled) {
                    tapNode.onTap.invoke()
                }
                return Unit
            }
            26 -> {
                val scrollState = target as ScrollValueState
                val floatValue = arg as Float
                val valueState = scrollState.valueState
                // Fractions are carried in accumulator. Value 10, max 20, accumulator 0.3 and
                // delta 2.4 give raw 12.7 and consumed 2.7, leaving value 13 and accumulator about
                // -0.3.
                val raw = valueState.getInt() + floatValue + scrollState.accumulator
                val clamped = TextLayoutUtils.clamp(raw, 0.0f, scrollState.maxState.getInt().toFloat())
                val unclamped = if (raw == clamped) 1 else 0
                val consumed = clamped - valueState.getInt()
                val round = Math.round(consumed)
                valueState.setInt(valueState.getInt() + round)
                scrollState.accumulator = consumed - round
                // When unclamped, the full delta is reported; when clamped, only what actually
                // moved. For example, value 19, max 20 and delta 5 move 1 and return 1.
                return if (unclamped == 0) consumed else floatValue
            }
            27 -> {
                val holder = target as ComposeHolder
                val snapshot = arg as ScreenSnapshot
                holder.state.value = snapshot
                return Unit
            }
            28 -> {
                val item = target as ProblemItem
                item.invoke()
                return Unit
            }
            else -> {
                val host = target as ScrollHost
                val coordinates = arg as FunctionHolder
                val tracker = host.viewportTracker
                // Coordinates are stored on every call. The visibility check and relocation run
                // only while pending is set, and pending is cleared either way.
                tracker.coordinates = coordinates
                if (tracker.pending) {
                    val bounds = tracker.focusedBounds()
                    if (bounds != null && !tracker.isVisible(bounds, tracker.viewportSize)) {
                        tracker.needsRelocation = true
                        tracker.relocate()
                    }
                }
                tracker.pending = false
                return Unit
            }
        }
    }
}
