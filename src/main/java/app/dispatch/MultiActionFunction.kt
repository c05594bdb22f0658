package app.dispatch

import android.os.Bundle
import app.grades.SystemColorsCoroutine
import app.grades.MonitorItemContent
import app.grades.MonitorViewModel
import app.grades.SummaryDetail
import app.grades.SummarySingletons
import q0.l3_2
import q0.s5_2
import q0.s6_2
import f5.u
import l.d
import l.i
import l.j
import kotlin.jvm.internal.Ref
import p.a
import q0.j
import r.c
import r2.a_2
import r2.h
import r2.invoke
import kotlinx.coroutines.CoroutineScope

class MultiActionFunction(
    val arg1: Any?,
    val opcode: Int,
    val arg2: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? = when (opcode) {
        0 -> {
            val list = arg1 as List<*>?
            val owner = arg2 as b0.u1_2
            val scope = input as e2.b1_2
            val entries = b0.n1_2.k(list, owner.a_2)
            if (entries != null) {
                for (i in 0 until entries.size) {
                    val pair = entries[i] as Pair<*, *>
                    val placeable = pair.first as e2.c1_2
                    val offset = pair.second as Function0<*>?
                    e2.b1_2.i(scope, placeable, if (offset != null) (offset.invoke() as d3.j_2).a else 0L)
                }
            }
            Unit
        }
        1 -> {
            val state = arg1 as u0.y0_2
            val source = arg2 as r.j_2
            b0.q2_2(state, 0, source)
        }
        2 -> {
            val entry = arg1 as r2.e_2
            val typeFlags = (arg2 as b0.s1_2).b
            val scope = input as b0.a2_2
            val source = entry.a_2 as r2.m_2
            val first: r2.e0_2? = source.a()?.a
            var combined: r2.e0_2? = if ((typeFlags.g() and 1) != 0) source.a()?.b else null
            if (first != null) {
                combined = first.c(combined)
            }
            var next: r2.e0_2? = if ((typeFlags.g() and 2) != 0) source.a()?.c else null
            if (combined != null) {
                next = combined.c(next)
            }
            var last: r2.e0_2? = null
            if ((typeFlags.g() and 4) != 0) {
                last = source.a()?.d
            }
            val merged: Any? = if (next != null) next.c(last) else last
            scope.b = scope.a.b(b0.p_2(Ref.BooleanRef(), entry, merged, 2))
            Unit
        }
        3 -> {
            val selection = arg1 as b0.d3_2
            val range = arg2 as r2.e_2
            val layer = input as o1.g0_2
            val text = selection.b
            val layoutState = selection.a_2
            val layoutText = (layoutState.value as r2.j0_2?)?.a_2?.a_2
            var path: o1.i_2? = null
            if (text == layoutText) {
                val result = layoutState.value as r2.j0_2?
                if (result != null) {
                    val multiParagraph = result.b
                    val clamped = b0.d3_2.c(range, result)
                    if (clamped != null) {
                        val end = clamped.c
                        val start = clamped.b
                        val rangePath = result.h(start, end)
                        val startBox = result.b(start)
                        val lastIndex = end - 1
                        val endBox = result.b(lastIndex)
                        val left = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) {
                            Math.min(endBox.a_2, startBox.a_2)
                        } else {
                            0.0f
                        }
                        val top = startBox.b
                        // xor with both sign bits negates the packed (left, top) offset
                        rangePath.f(
                            ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                xor -0x7fffffff80000000L
                        )
                        path = rangePath
                    }
                }
            }
            if (path != null) {
                layer.j(b0.c3_2(path))
                layer.e(true)
            }
            Unit
        }
        4 -> {
            val placements = arg1 as List<*>?
            val lazyPlacements = arg2 as List<*>?
            val scope = input as e2.b1_2
            if (placements != null) {
                for (i in 0 until placements.size) {
                    val pair = placements[i] as Pair<*, *>
                    e2.b1_2.i(scope, pair.first as e2.c1_2, (pair.second as d3.j_2).a)
                }
            }
            if (lazyPlacements != null) {
                for (i in 0 until lazyPlacements.size) {
                    val pair = lazyPlacements[i] as Pair<*, *>
                    val placeable = pair.first as e2.c1_2
                    val offset = pair.second as Function0<*>?
                    e2.b1_2.i(scope, placeable, if (offset != null) (offset.invoke() as d3.j_2).a else 0L)
                }
            }
            Unit
        }
        5 -> {
            val owner = arg1 as androidx.lifecycle.u_2
            val counter = arg2 as u0.d1_2
            val observer = app.dispatch2.LifecycleEventHandler(Ref.BooleanRef(), 1, counter)
            owner.e().a(observer)
            b0.q2_2(owner, 2, observer)
        }
        6 -> {
            val summary = arg1 as SummaryDetail
            val onClick = arg2 as Function0<*>
            val scope = input as v.g_2
            val header = app.course.ui.CourseBlockRenderer(summary, 4, onClick)
            v.g_2.n(scope, null, c1.e_2(-1816238439, header, true), 3)
            val firstItem = MonitorItemContent(summary, 0)
            v.g_2.n(scope, null, c1.e_2(1954493122, firstItem, true), 3)
            val secondItem = MonitorItemContent(summary, 1)
            v.g_2.n(scope, null, c1.e_2(-1046055327, secondItem, true), 3)
            if (!summary.teacherComment.isBlank()) {
                v.g_2.n(scope, null, SummarySingletons.teacherCommentHeader, 3)
                val detailItem = MonitorItemContent(summary, 2)
                v.g_2.n(scope, null, c1.e_2(1448491015, detailItem, true), 3)
            }
            if (!summary.feedback.isBlank()) {
                v.g_2.n(scope, null, SummarySingletons.feedbackHeader, 3)
                val detailItem = MonitorItemContent(summary, 3)
                v.g_2.n(scope, null, c1.e_2(-261594960, detailItem, true), 3)
            }
            Unit
        }
        7 -> {
            val fence = arg1 as Ref.ObjectRef<String>
            val inMathBlock = arg2 as Ref.BooleanRef
            var line = input as String
            var start = 0
            while (start < line.length && f5.u_2.u(line[start])) {
                start++
            }
            val trimmed = line.substring(start)
            var marker = "```"
            if (!trimmed.startsWith("```")) {
                marker = "~~~"
                if (!trimmed.startsWith("~~~")) {
                    marker = ""
                }
            }
            if (!marker.isBlank()) {
                // a fence line opens a code block or closes the one opened by the same marker
                if (fence.element.isBlank()) {
                    fence.element = marker
                } else if (fence.element == marker) {
                    fence.element = ""
                }
            } else if (fence.element.isBlank()) {
                if (trimmed == "\$\$") {
                    inMathBlock.element = !inMathBlock.element
                } else if (!inMathBlock.element) {
                    // rewrite inline $...$ math as $$...$$, leaving code spans and escapes untouched
                    val builder = StringBuilder()
                    var index = 0
                    var openTicks = 0
                    while (index < line.length) {
                        val ch = line[index]
                        if (ch == '\\' && index + 1 < line.length) {
                            builder.append(ch)
                            builder.append(line[index + 1])
                            index += 2
                            continue
                        }
                        val next: Int
                        if (ch != '`') {
                            if (openTicks != 0 || ch != '$') {
                                builder.append(ch)
                                index++
                                continue
                            }
                            val contentStart = index + 1
                            val following: Char? =
                                if (contentStart >= 0 && contentStart < line.length) line[contentStart] else null
                            if (following == null || following != '$') {
                                var close = contentStart
                                while (close < line.length) {
                                    if (line[close] == '\\') {
                                        close += 2
                                        continue
                                    }
                                    if (line[close] == '$') {
                                        break
                                    }
                                    close++
                                }
                                if (close < line.length && close > contentStart) {
                                    val after = close + 1
                                    val afterChar: Char? =
                                        if (after >= 0 && after < line.length) line[after] else null
                                    if (afterChar == null || afterChar != '$') {
                                        builder.append("\$\$")
                                        builder.append(line.substring(contentStart, close))
                                        builder.append("\$\$")
                                        index = after
                                        continue
                                    }
                                }
                                builder.append(ch)
                                index++
                                continue
                            }
                            val closing = line.indexOf("\$\$", index + 2)
                            if (closing < 0) {
                                builder.append(ch)
                                index++
                                continue
                            }
                            next = closing + 2
                            builder.append(line.substring(index, next))
                        } else {
                            var end = index + 1
                            while (end < line.length && line[end] == '`') {
                                end++
                            }
                            next = end
                            val run = next - index
                            if (openTicks == 0) {
                                openTicks = run
                            } else if (openTicks == run) {
                                openTicks = 0
                            }
                            builder.append(line.substring(index, next))
                        }
                        index = next
                    }
                    line = builder.toString()
                }
            }
            line
        }
        8 -> {
            val text = arg1 as u0.y0_2
            val counter = arg2 as u0.d1_2
            val value = input as String
            text.value = value
            counter.h(1)
            Unit
        }
        9 -> {
            val scope = arg1 as CoroutineScope
            val viewModel = arg2 as MonitorViewModel
            val enabled = input as Boolean
            v7.w_2.t(scope, null, null, SystemColorsCoroutine(viewModel, enabled, null, 0), 3)
            Unit
        }
        10 -> {
            val deserializer = arg1 as j4.a<Any?>
            val configuration = arg2 as w4.d_2
            val savedState = input as Bundle
            w4.f_2(savedState, configuration).decodeSerializableValue(deserializer)
        }
        11 -> {
            val owner = arg1 as androidx.lifecycle.u_2?
            val tracker = arg2 as e4.a
            val observer = e4.e_2(0, tracker)
            if (owner != null) {
                val lifecycle = owner.e()
                if (lifecycle != null) {
                    lifecycle.a(observer)
                }
            }
            if (owner == null) {
                val event = androidx.lifecycle.o_2.ON_RESUME
                tracker.e = event.a()
                tracker.b()
            }
            d1.d_2(owner, observer, tracker, 1)
        }
        12 -> {
            val state = arg1 as l.e0_2
            val listener = arg2 as l.c0_2
            state.a.b(listener)
            state.b.value = true
            b0.q2_2(state, 5, listener)
        }
        13 -> {
            val scope = arg1 as CoroutineScope
            val transition = arg2 as l.r1_2
            v7.w_2.t(scope, null, v7.v_2.UNDISPATCHED, l.p1_2(transition, null), 1)
            l.q1_2()
        }
        14 -> {
            val parent = arg1 as l.r1_2
            val child = arg2 as l.r1_2
            parent.j.add(child)
            b0.q2_2(parent, 6, child)
        }
        15 -> {
            val transition = arg1 as l.r1_2
            val animation = arg2 as l.k1_2
            b0.q2_2(transition, 7, animation)
        }
        16 -> {
            val transition = arg1 as l.r1_2
            val animation = arg2 as l.n1_2
            transition.i.add(animation)
            b0.q2_2(transition, 8, animation)
        }
        17 -> {
            val onDismiss = arg1 as Function0<*>
            val shouldClose = arg2 as Function0<*>?
            val dialog = input as e0.g_2
            onDismiss.invoke()
            if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                dialog.close()
            }
            Unit
        }
        18 -> {
            val path = arg1 as o1.i_2
            val brush = arg2 as o1.n_2
            val drawScope = input as g2.l0_2
            drawScope.a()
            q1.d_2.p(drawScope, path, brush, 0.0f, null, 60)
            Unit
        }
        19 -> {
            val outline = arg1 as o1.a0_2
            val brush = arg2 as o1.n_2
            val drawScope = input as g2.l0_2
            drawScope.a()
            q1.d_2.p(drawScope, outline.e, brush, 0.0f, null, 60)
            Unit
        }
        20 -> {
            val source = arg1 as r.j_2
            val interaction = arg2 as r.h_2
            source.c(interaction)
            Unit
        }
        21 -> {
            val holder = arg1 as p.a
            val interaction = arg2 as p.g_2
            holder.a.j(interaction)
            Unit
        }
        22 -> {
            val scrollState = arg1 as r0.k_2
            val node = arg2 as p.h0_2
            val delta = n1.b_2.f(1.0f, (input as p.n_2).a)
            val orientation = node.D
            val amount = Float.fromBits(
                (if (orientation == p.t0_2.Vertical) delta and 0xffffffffL else delta shr 32).toInt()
            )
            val state = scrollState.a
            r0.j_2.a(state.n, state.e(amount))
            Unit
        }
        23 -> {
            val dispatcher = arg1 as p.o1_2
            val scrollable = arg2 as p.q1_2
            val delta = (input as p.n_2).a
            dispatcher.a(
                1,
                if (scrollable.d == p.t0_2.Horizontal) n1.b_2.a(delta, 0.0f, 1) else n1.b_2.a(delta, 0.0f, 2)
            )
            Unit
        }
        24 -> {
            val accumulator = arg1 as p.d2_2
            val consumer = arg2 as Function1<Any?, Any?>
            val pending = accumulator.e
            accumulator.e = 0.0f
            consumer.invoke(pending)
            Unit
        }
        25 -> {
            val sheetState = arg1 as s5_2
            val progress = arg2 as l.c_2
            val layer = input as o1.g0_2
            val offset = sheetState.c.j.g()
            val height = Float.fromBits((layer.o and 0xffffffffL).toInt())
            if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                val fraction = (progress.d() as Number).toFloat()
                layer.g(l3_2.d(layer, fraction))
                layer.h(l3_2.e(layer, fraction))
                layer.n(o1.f0_2.h(0.5f, (offset + height) / height))
            }
            Unit
        }
        26 -> {
            val label = arg1 as String
            val onClick = arg2 as Function0<*>
            val semantics = input as o2.l_2
            o2.u_2.s.a(semantics, 1.0f)
            o2.w_2.b(semantics, label)
            val action = o.g_2(onClick, 1)
            semantics.e(o2.k_2.b, o2.a(null, action))
            Unit
        }
        27 -> {
            val insetsHolder = arg1 as r0.g0_2
            val base = arg2 as t.m1_2
            val update = input as t.m1_2
            val combined = t.z_2(base, update)
            insetsHolder.a.value = combined
            Unit
        }
        28 -> {
            val scope = arg1 as CoroutineScope
            val sheetController = arg2 as s6_2
            val coordinates = input as m1.s_2
            v7.w_2.t(scope, null, null, androidx.lifecycle.g0_2(coordinates, sheetController, null, 26), 3)
            Unit
        }
        else -> {
            val scale = arg1 as u0.p2_2
            val sizeState = arg2 as u0.y0_2
            val size = input as n1.e_2
            val factor = (scale.value as Number).toFloat()
            val width = Float.fromBits((size.a_2 shr 32).toInt()) * factor
            val height = Float.fromBits((size.a_2 and 0xffffffffL).toInt()) * factor
            if (Float.fromBits(((sizeState.value as n1.e_2).a_2 shr 32).toInt()) != width ||
                Float.fromBits(((sizeState.value as n1.e_2).a_2 and 0xffffffffL).toInt()) != height
            ) {
                val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                sizeState.value = n1.e_2(packed)
            }
            Unit
        }
    }

    constructor(ignored: Any?, arg1: Any?, arg2: Any?, opcode: Int) : this(
        arg1, opcode, arg2
    )
}
