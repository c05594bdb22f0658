/*
 * Implements a one-argument function whose `invoke` runs one of fourteen bodies, picked by the
 * fixed `selector`, with the four captured slots cast per body. Selectors 1 to 6 fill the list
 * scope passed as the argument with screen items, in a fixed order. Selector 0 opens a text input
 * session. Selectors 7 and 13 build and return helper objects. Selectors 8 to 11 run once per
 * animation or frame step, keeping their running totals in shared `Ref` holders. Selector 12 sums
 * measured item sizes along the state's orientation.
 */
package app.dispatch

import app.dispatch2.ValueMapper
import kotlin.jvm.internal.Ref
import app.course.ui.CourseBlockRenderer
import app.grades.ContestOverview
import app.grades.CourseOverview
import app.grades.LessonOverview
import app.grades.SubmissionInfo
import app.grades.MonitorRoute
import app.grades.GradeSummaryItems
import app.grades.ComposableLambda
import app.grades.AssignmentItemLambda
import app.grades.ListContentType
import app.grades.DomainChoice
import app.grades.MonitorViewModel
import app.grades.LessonListLambda
import listitems.IndexedKey
import screens.ScreenSingletons
import screens.SectionItemContent
import screens.SummaryItemContent
import screens.TextItemContent
import v7.l
import w2.a
import w2.b
import kotlinx.coroutines.CoroutineScope

/** Holds several lambda bodies; [selector] picks the one that [invoke] runs. */
class ScreenContentRenderer(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val selector: Int,
) : m7.c_2<Any?, Any?> {
    /**
     * Fixes `selector` at 12 and discards `flags`; `targets` lands in `captured3` and `state` in
     * `captured4`, matching the casts in body 12.
     */
    constructor(
        itemSizes: ArrayList<Int>?,
        measuredCount: Ref.IntRef,
        targets: List<*>,
        flags: Int,
        state: w.m_2,
    ) : this(itemSizes, measuredCount, targets, state, 12)

    /**
     * Most bodies return `Unit`. Body 0 returns a new `b0.x0_2`, body 7 returns a `KeySetRemover`,
     * and the last body returns `b0.w0_2(9, holder)`.
     */
    override fun invoke(argument: Any?): Any? {
        when (selector) {
            0 -> {
                val state = captured1 as b0.q1_2
                val inputService = captured2 as w2.x_2
                val textValue = captured3 as w2.w_2
                val imeOptions = captured4 as w2.k_2
                // No session is opened when `state.b()` is false, but the same return value is
                // produced either way.
                if (state.b()) {
                    val textDelegate = state.d
                    val onValueChange: b0.l0_2 = state.v
                    val onImeAction: b0.l0_2 = state.w
                    // `sessionRef` is handed to the callback while still empty and filled only
                    // after the session exists, which lets the callback reach a session created
                    // after it.
                    val sessionRef = Ref.ObjectRef<w2.b0_2>()
                    val callback = b0.p_2(textDelegate, onValueChange, sessionRef, 3, false)
                    val platformInput: w2.r_2 = inputService.a
                    platformInput.c(textValue, imeOptions, callback, onImeAction)
                    val session = w2.b0_2(inputService, platformInput)
                    // The same session object is stored both in `inputService.b` and in `state.e`.
                    inputService.b.set(session)
                    sessionRef.element = session
                    state.e = session
                }
                return b0.x0_2()
            }
            1 -> {
                val entries = captured1 as List<*>
                val viewModel = captured2 as MonitorViewModel
                val selection = captured3 as u0.y0_2
                val domain = captured4 as DomainChoice
                val listScope = argument as v.g_2
                // The key and content-type objects read from `entries`, and the row count is
                // `entries.size`.
                val keySelector = ValueMapper(20)
                val size = entries.size
                val itemKey = IndexedKey(keySelector, 4, entries)
                val contentType = ListContentType(2, entries)
                val rowContent = LessonListLambda(entries, viewModel, selection, domain, 0)
                listScope.o(size, itemKey, contentType, c1.e_2(802480018, rowContent, true))
                // When the list is empty, exactly one placeholder item is appended after the zero
                // rows.
                if (entries.isEmpty()) {
                    v.g_2.n(listScope, null, ScreenSingletons.emptyPlaceholder, 3)
                }
                return Unit
            }
            2 -> {
                // Adds items in a fixed order: header, summary, section 0, section 1. The footer
                // is added only when `attended` is true.
                val uiState = captured1 as ContestOverview
                val action = captured2 as () -> Any?
                val callback = captured3 as (Any?) -> Any?
                val route = captured4 as MonitorRoute
                val listScope = argument as v.g_2
                val header = CourseBlockRenderer(uiState, 15, action)
                v.g_2.n(listScope, null, c1.e_2(-342663930, header, true), 3)
                val summary = SummaryItemContent(3, uiState)
                v.g_2.n(listScope, null, c1.e_2(-763178769, summary, true), 3)
                val firstSection = SectionItemContent(callback, uiState, route, 0)
                v.g_2.n(listScope, null, c1.e_2(408029902, firstSection, true), 3)
                val secondSection = SectionItemContent(callback, uiState, route, 1)
                v.g_2.n(listScope, null, c1.e_2(1579238573, secondSection, true), 3)
                if (uiState.attended) {
                    v.g_2.n(listScope, null, ScreenSingletons.summaryFooter, 3)
                }
                return Unit
            }
            3 -> {
                // Order: header, an extra block, the heading, one row per chapter, then a
                // placeholder only when `chapters` is empty.
                val uiState = captured1 as CourseOverview
                val action = captured2 as () -> Any?
                val callback = captured3 as (Any?) -> Any?
                val route = captured4 as MonitorRoute
                val listScope = argument as v.g_2
                val header = CourseBlockRenderer(uiState, 11, action)
                v.g_2.n(listScope, null, c1.e_2(-273426972, header, true), 3)
                val extraHeader = AssignmentItemLambda(callback, uiState, route, 3)
                v.g_2.n(listScope, null, c1.e_2(-1735315443, extraHeader, true), 3)
                v.g_2.n(listScope, null, ScreenSingletons.listHeading, 3)
                val entries = uiState.chapters
                val keySelector = ValueMapper(28)
                val size = entries.size
                val itemKey = IndexedKey(keySelector, 6, entries)
                val contentType = ListContentType(1, entries)
                val rowContent = LessonListLambda(entries, uiState, callback, route, 2)
                listScope.o(size, itemKey, contentType, c1.e_2(802480018, rowContent, true))
                if (uiState.chapters.isEmpty()) {
                    v.g_2.n(listScope, null, ScreenSingletons.emptyListPlaceholder, 3)
                }
                return Unit
            }
            4 -> {
                val uiState = captured1 as SubmissionInfo
                val action = captured2 as () -> Any?
                val callback = captured3 as (Any?) -> Any?
                val route = captured4 as MonitorRoute
                val listScope = argument as v.g_2
                val header = CourseBlockRenderer(uiState, 9, action)
                v.g_2.n(listScope, null, c1.e_2(1062088038, header, true), 3)
                // The extra block is added only when `canEdit` is true, and it sits between the
                // header and the lesson rows.
                val showHeader = uiState.canEdit
                val entries = uiState.lessons
                if (showHeader) {
                    val extraHeader = AssignmentItemLambda(callback, uiState, route, 2)
                    v.g_2.n(listScope, null, c1.e_2(445078187, extraHeader, true), 3)
                }
                val keySelector = ValueMapper(26)
                val size = entries.size
                val itemKey = IndexedKey(keySelector, 5, entries)
                val contentType = ListContentType(0, entries)
                val rowContent = LessonListLambda(entries, uiState, callback, route, 1)
                listScope.o(size, itemKey, contentType, c1.e_2(802480018, rowContent, true))
                if (entries.isEmpty()) {
                    v.g_2.n(listScope, null, ScreenSingletons.emptySectionPlaceholder, 3)
                }
                return Unit
            }
            5 -> {
                val uiState = captured1 as LessonOverview
                val action = captured2 as () -> Any?
                val callback = captured3 as m7.c_2<Any?, Any?>
                val route = captured4 as MonitorRoute
                val listScope = argument as v.g_2
                val header = CourseBlockRenderer(uiState, 10, action)
                v.g_2.n(listScope, null, c1.e_2(-662891682, header, true), 3)
                // The editable block needs `canEdit`. The group header is always added, and
                // problem rows follow it.
                val showHeader = uiState.canEdit
                val entries = uiState.problems
                if (showHeader) {
                    val extraHeader = GradeSummaryItems(callback, uiState, route, 0)
                    v.g_2.n(listScope, null, c1.e_2(-1405432349, extraHeader, true), 3)
                }
                val groupHeader = GradeSummaryItems(callback, uiState, route, 1)
                v.g_2.n(listScope, null, c1.e_2(-2124780153, groupHeader, true), 3)
                val keySelector = ValueMapper(27)
                val size = entries.size
                val itemKey = IndexedKey(keySelector, 10, entries)
                val contentType = ListContentType(4, entries)
                val rowContent = ComposableLambda(0, entries)
                listScope.o(size, itemKey, contentType, c1.e_2(802480018, rowContent, true))
                if (entries.isEmpty()) {
                    v.g_2.n(listScope, null, ScreenSingletons.emptyGroupPlaceholder, 3)
                }
                return Unit
            }
            6 -> {
                val message = captured1 as String
                val title = captured2 as String
                val subtitle = captured3 as String
                val action = captured4 as () -> Any?
                val listScope = argument as v.g_2
                val titleItem = TextItemContent(title, 1)
                v.g_2.n(listScope, null, c1.e_2(1379014960, titleItem, true), 3)
                val subtitleItem = TextItemContent(subtitle, 2)
                v.g_2.n(listScope, null, c1.e_2(-1720201369, subtitleItem, true), 3)
                // `isBlank` also skips whitespace-only messages such as `"  "`; the title and
                // subtitle items are always added.
                if (!message.isBlank()) {
                    val messageItem = CourseBlockRenderer(action, 17, message)
                    v.g_2.n(listScope, null, c1.e_2(1243057547, messageItem, true), 3)
                }
                return Unit
            }
            7 -> {
                val activeKeys = captured1 as MutableSet<Any?>
                val previousKeys = captured3 as Set<*>
                val state = captured4 as u0.y0_2
                val key = captured2
                // Adding a key the set already contains leaves the set unchanged, and the returned
                // `KeySetRemover` receives the same set and key.
                activeKeys.add(key)
                return app.compose.KeySetRemover(activeKeys, key, previousKeys, state)
            }
            8 -> {
                val anim = captured1 as l.c_2
                val target = captured2 as l.k_2
                val onUpdate = captured3 as ((Any?) -> Any?)?
                val finished = captured4 as Ref.BooleanRef
                val animScope = argument as l.i_2
                l.d_2.n(animScope, anim.c)
                val currentValue: u0.g1_2 = animScope.e
                // If clamping changed the value, the clamped value is written to both `anim` and
                // `target`, the running flag is cleared, `animScope.d` is invoked and `finished`
                // is set. Otherwise only `onUpdate` runs.
                val clamped = l.c_2.a(anim, currentValue.value)
                if (clamped != currentValue.value) {
                    anim.c.e.value = clamped
                    target.e.value = clamped
                    onUpdate?.invoke(anim)
                    animScope.i.value = false
                    animScope.d.invoke()
                    finished.element = true
                } else {
                    onUpdate?.invoke(anim)
                }
                return Unit
            }
            9 -> {
                val playTimeHolder = captured1 as u0.y0_2
                val transition = captured2 as l.e0_2
                val durationScale = captured3 as Ref.FloatRef
                val coroutineScope = captured4 as CoroutineScope
                val frameTimeNanos = argument as Long
                val playTimeState = playTimeHolder.value as u0.p2_2?
                val frameTime = if (playTimeState != null) (playTimeState.value as Number).toLong() else frameTimeNanos
                val startTime = transition.c
                val animations: w0.b_2 = transition.a
                // The start time is reset when it is unset (`Long.MIN_VALUE`) or when the duration
                // scale has changed. Setting every `i` then makes each animation take a fresh
                // offset `j` on its next step.
                if (startTime == Long.MIN_VALUE || durationScale.element != l.d_2.j(coroutineScope.l())) {
                    transition.c = frameTimeNanos
                    val content = animations.d
                    val count = animations.f
                    for (index in 0 until count) {
                        (content[index] as l.c0_2).i = true
                    }
                    durationScale.element = l.d_2.j(coroutineScope.l())
                }
                val scale = durationScale.element
                // A scale of zero skips timing and writes each target value at once.
                if (scale == 0.0f) {
                    // No scaling: jump every animation straight to its target.
                    val content = animations.d
                    val count = animations.f
                    for (index in 0 until count) {
                        val animation = content[index] as l.c0_2
                        val targetValue = animation.g.c
                        animation.f.value = targetValue
                        animation.i = true
                    }
                } else {
                    // Example: frameTime 3_000_000_000, start 1_000_000_000 and scale 2.0 give
                    // playTime 1_000_000_000; the Float quotient is truncated by `toLong`.
                    val playTime = ((frameTime - transition.c) / scale).toLong()
                    val content = animations.d
                    val count = animations.f
                    var allFinished = true
                    for (index in 0 until count) {
                        val animation = content[index] as l.c0_2
                        if (!animation.h) {
                            animation.k.b.value = false
                            if (animation.i) {
                                animation.i = false
                                animation.j = playTime
                            }
                            // Elapsed time is measured from the animation's own offset `j`, not
                            // from the transition start.
                            val elapsed = playTime - animation.j
                            val newValue = animation.g.b(elapsed)
                            animation.f.value = newValue
                            animation.h = animation.g.g(elapsed)
                        }
                        if (!animation.h) {
                            allFinished = false
                        }
                    }
                    // `transition.d` is set true while any animation's `h` is still false, and
                    // false once all of them are true.
                    transition.d.value = !allFinished
                }
                return Unit
            }
            10 -> {
                val previousValue = captured1 as Ref.FloatRef
                val scrollScope = captured2 as p.m1_2
                val velocity = captured3 as Ref.FloatRef
                val animScope = argument as l.i_2
                // Only the change since the previous step is passed on, so `previousValue` must be
                // updated after every call.
                val delta = (animScope.e.value as Number).toFloat() - previousValue.element
                val consumed = scrollScope.a(delta)
                previousValue.element = (animScope.e.value as Number).toFloat()
                velocity.element = (animScope.a.b.invoke(animScope.f) as Number).toFloat()
                // Example: a delta of 10 with 9 consumed leaves 1 > 0.5, so the animation is
                // stopped; a remainder of 0.5 or less keeps it running.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animScope.i.value = false
                    animScope.d.invoke()
                }
                return Unit
            }
            11 -> {
                val consumedTotal = captured1 as Ref.FloatRef
                val scrollLogic = captured2 as o4.b_2
                val scrollScope = captured3 as p.o1_2
                val shouldStop = captured4 as b0.e2_2
                val animScope = argument as l.i_2
                val currentValue: u0.g1_2 = animScope.e
                val cancelAnimation = animScope.d
                val running: u0.g1_2 = animScope.i
                // `consumedTotal` advances by the full delta only when the scroll call passes the
                // `p.n0.a` check. When it fails, the step stops and returns before `shouldStop` is
                // consulted.
                val delta = (currentValue.value as Number).toFloat() - consumedTotal.element
                if (!p.n0.a(delta)) {
                    if (!p.n0.a(delta - scrollLogic.c(scrollScope, delta))) {
                        running.value = false
                        cancelAnimation.invoke()
                        return Unit
                    }
                    consumedTotal.element += delta
                }
                if (shouldStop.invoke(consumedTotal.element) as Boolean) {
                    running.value = false
                    cancelAnimation.invoke()
                }
                return Unit
            }
            12 -> {
                val itemSizes = captured1 as MutableList<Int>?
                val measuredCount = captured2 as Ref.IntRef
                val targets = captured3 as List<*>
                val state = captured4 as w.m_2
                val node = argument as x.o0
                val placeables: e2.o1_2? = node.e
                // A null `node.e` gives a count of 0, so a total of 0 is still recorded.
                val count = placeables?.b() ?: 0
                var total = 0
                for (index in 0 until count) {
                    val orientation: p.t0_2 = state.q
                    var packedSize = 0L
                    val size: Long
                    // The packed size keeps the width in the high and the height in the low 32 bits.
                    if (orientation == p.t0_2.Vertical) {
                        val current = node.e
                        if (current != null) {
                            packedSize = current.c(index)
                        }
                        // Example: packed `0x0000006400000032` contributes 50 in vertical
                        // orientation and 100 otherwise.
                        size = 0xffffffffL and packedSize
                    } else {
                        val current = node.e
                        if (current != null) {
                            packedSize = current.c(index)
                        }
                        size = packedSize shr 32
                    }
                    total += size.toInt()
                }
                // When `itemSizes` is null the total is dropped, but the count below still
                // advances.
                itemSizes?.add(total)
                // `measuredCount` grows by one per call until it equals `targets.size`, then stays
                // there.
                if (measuredCount.element != targets.size) {
                    measuredCount.element++
                }
                return Unit
            }
            else -> {
                val holder = captured1 as x.e0_2
                val itemProvider = captured2 as x.s_2
                val subcomposeState = captured3 as e2.q1_2
                val prefetchState = captured4 as x.p0_2
                // The new object is built from the provider, the subcompose state and the prefetch
                // state, and is stored in `holder.c` before `holder` is wrapped and returned.
                holder.c = p4.h_2(itemProvider, subcomposeState, prefetchState)
                return b0.w0_2(9, holder)
            }
        }
    }
}
