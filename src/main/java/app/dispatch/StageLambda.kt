/*
 * Implements a one-argument function whose five stored values are cast per kind to serve one of
 * five bodies. Kind 0 draws a vertical line on a canvas. Kind 1 fills a lazy list scope with an
 * assignment's items. Kind 2 builds an app.compose.EffectDisposer. Kind 3 copies editor values
 * into a k0.p_2 receiver. Any other kind takes the next value from wheelLogic and updates shared
 * refs. Kinds 0, 1 and 3 return Unit, kind 2 returns the new disposer and the last kind returns a
 * Boolean.
 */
package app.dispatch

import android.graphics.Paint
import kotlin.jvm.internal.Ref
import app.course.ui.CourseBlockRenderer
import app.grades.ProblemListRenderer
import app.grades.ItemContentType
import app.grades.AssignmentProgress
import screens.ScreenSingletons
import app.grades.AssignmentStageProgress
import app.grades.AssignmentItemLambda
import screens.TextItemContent
import listitems.IndexedKey
import n1.a_2
import n1.b
import n1.d
import w2.shr

@Suppress("unchecked_cast")
class StageLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val quinary: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Arguments are reordered: owner goes to primary, options to secondary and value to tertiary.
     * Kind 3 reads them back from those slots.
     */
    constructor(
        value: w2.w_2,
        owner: k0.b_2,
        options: w2.k_2,
        controller: EditorController,
        onChange: Function1<*, *>,
    ) : this(owner, options, value, controller, onChange, 3)

    override fun invoke(p1: Any?): Any? {
        val receiver = p1
        return when (kind) {
            // Draws the cursor line at the selection start.
            0 -> {
                val style = primary as k0.g_2
                val pathForTarget = secondary as w2.p_2
                val padding = tertiary as w2.w_2
                val textLayout = quaternary as EditorState
                val textPaint = quinary as o1.k0_2
                val scope = receiver as g2.l0_2
                // scope.a() runs on every call, even when width is zero and nothing is drawn.
                scope.a()

                val ds = scope.d
                val width = style.c.g()
                if (width != 0.0f) {
                    // The offset comes from the upper 32 bits of padding.b, mapped through
                    // pathForTarget.r.
                    val offset = pathForTarget.r((padding.b shr 32).toInt())
                    val layout = textLayout.currentLayout()
                    // Without a current layout the glyph is an all-zero rectangle, so x clamps to
                    // capHalf.
                    val glyph = if (layout != null) {
                        layout.result.c(offset)
                    } else {
                        n1.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }

                    // The thickness is converted by scope.A, floored and raised to at least 1. For
                    // example, 2.7 becomes 2 and 0.4 becomes 1.
                    var cap = kotlin.math.floor(
                        scope.A(CursorDefaults.thickness).toDouble()
                    ).toFloat()
                    if (cap < 1.0f) cap = 1.0f
                    val capHalf = cap / 2.0f

                    // x is shifted by half the cap and clamped against the float in the upper 32
                    // bits of ds.d(). For example, with 100 and cap 2 the range is 1 to 99. The
                    // lower bound is applied last, so it wins when the range is empty.
                    var canvasX = glyph.a_2
                    canvasX += capHalf
                    val dsWidth = Float.fromBits((ds.d() shr 32).toInt()) - capHalf
                    if (canvasX > dsWidth) canvasX = dsWidth
                    if (canvasX < capHalf) canvasX = capHalf

                    // Odd widths are centred on a half pixel, even widths on a whole one.
                    val snapX =
                        if (cap.toInt() % 2 == 1) kotlin.math.floor(canvasX.toDouble()).toFloat() + 0.5f
                    else kotlin.math.round(canvasX.toDouble()).toFloat()

                    // Both endpoints carry snapX in the upper 32 bits, with glyph.b and glyph.d as
                    // the lower halves, so the line is vertical. For example, x 10.3 gives 10.5
                    // for cap 1 and 10.0 for cap 2.
                    val top = (snapX.toRawBits().toLong() shl 32) or (glyph.b.toRawBits().toLong() and 0xFFFFFFFFL)
                    val bottom = (snapX.toRawBits().toLong() shl 32) or (glyph.d.toRawBits().toLong() and 0xFFFFFFFFL)

                    val canvas = ds.d.c
                    var paint = ds.g
                    // The paint is created once and cached in ds.g, so later draws reuse it.
                    if (paint == null) {
                        paint = o1.f0_2.g()
                        paint.l(1)
                        ds.g = paint
                    }
                    val nativePaint: Paint = paint.a

                    // After textPaint.a configures the paint, each following property is written
                    // only when it differs from the wanted value.
                    textPaint.a(width, ds.d(), paint)

                    if (paint.d != null) {
                        paint.f(null)
                    }
                    if (paint.b != 3) {
                        paint.d(3)
                    }
                    if (nativePaint.strokeWidth != cap) {
                        paint.k(cap)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (paint.a() != 0) {
                        paint.i(0)
                    }
                    if (paint.b() != 0) {
                        paint.j(0)
                    }
                    if (!nativePaint.isFilterBitmap) {
                        paint.g(1)
                    }

                    canvas.b(top, bottom, paint)
                }
                Unit
            }
            // Lazy list content for an assignment and its expanded stages.
            1 -> {
                val assignment = primary as AssignmentProgress
                val note = secondary as String
                val onRefresh = tertiary as Function0<*>
                val expandedStages = quaternary as u0.y0_2
                val onTaskAction = quinary as m7.c_2<*, *>
                val scope = receiver as v.g_2
                // Items are appended in order: the header, the description if it is not blank, a
                // fixed item, the note if it is not blank, then each stage. The first four items
                // pass a null key.
                v.g_2.n(scope, null, c1.e_2(1658826464, CourseBlockRenderer(assignment, 3, onRefresh), true), 3)
                if (!assignment.description.isBlank()) {
                    v.g_2.n(scope, null, c1.e_2(-1146795803, AssignmentDescriptionItem(2, assignment), true), 3)
                }
                v.g_2.n(scope, null, ScreenSingletons.fixedItem, 3)
                if (!note.isBlank()) {
                    v.g_2.n(scope, null, c1.e_2(1583573838, TextItemContent(note, 0), true), 3)
                }
                for (stage in assignment.stages as List<AssignmentStageProgress>) {
                    // Each stage row is keyed by "stage-" followed by the stage id.
                    val stageKey = "stage-" + stage.id
                    v.g_2.n(
                        scope,
                        stageKey,
                        c1.e_2(1367997081, AssignmentItemLambda(stage, assignment, expandedStages, 0), true),
                        2
                    )
                    // Tasks are listed only for stages whose id is in expandedStages.value. All of
                    // a stage's tasks are added in one scope.o call with their count, keys,
                    // content types and renderer.
                    if ((expandedStages.value as List<*>).contains(stage.id)) {
                        val source = stage.tasks
                        val keySelector = LambdaDispatcher(5, stage)
                        val sourceSize = source.size
                        val keys = IndexedKey(keySelector, 2, source)
                        val contentTypes = ItemContentType(0, source)
                        val content = ProblemListRenderer(0, source, onTaskAction)
                        scope.o(sourceSize, keys, contentTypes, c1.e_2(802480018, content, true))
                    }
                }
                Unit
            }
            // Creates the dispose handle for the tracked id sets.
            2 -> {
                val prev = secondary as Set<*>
                val current = tertiary as Set<*>
                val releaseSnapshot = quaternary as u0.y0_2
                val pendingAdded = quinary as u0.y0_2
                // The receiver is cast but not otherwise used. primary is passed to the disposer
                // without a cast.
                receiver as u0.h0_2
                app.compose.EffectDisposer(primary, prev, current, releaseSnapshot, pendingAdded)
            }
            // Copies the current editor values into the receiver.
            3 -> {
                val value = tertiary as w2.w_2
                val owner = primary as k0.b_2
                val imeOptions = secondary as w2.k_2
                val onEditCommand = quaternary as EditorController
                val onImeActionPerformed = quinary as Function1<*, *>
                val request = receiver as k0.p_2
                // When owner.a_2 is null, fields e, f and g are all set to null.
                val node = owner.a_2
                request.h = value
                request.i = imeOptions
                request.c = onEditCommand
                request.d = onImeActionPerformed
                request.e = node?.s_3
                request.f = node?.t
                // g is looked up through g2.f_2.i with h2.w1_2.s only when a node exists.
                request.g = if (node != null) g2.f_2.i(node, h2.w1_2.s) as h2.y2_2 else null
                Unit
            }
            // Takes the next pending value and reports whether one was available.
            else -> {
                val wheelLogic = primary as o4.b_2
                val targetDelta = secondary as Ref.ObjectRef<Any?>
                val target = tertiary as Ref.FloatRef
                val scrollingLogic = quaternary as p.q1_2
                val requiredAnimation = quinary as Ref.BooleanRef
                val floatValue = receiver as Float
                // A null next leaves every ref untouched and makes the call return false.
                val next = o4.b_2.f(wheelLogic.f as x7.e_2)
                if (next != null) {
                    wheelLogic.g(next)
                    // next is merged into the accumulated targetDelta, and target is recomputed
                    // from the merged a field through e and then g.
                    val combined = (targetDelta.element as p.o0).a(next)
                    targetDelta.element = combined
                    target.element = scrollingLogic.g(scrollingLogic.e(combined.a))
                    // requiredAnimation is the negation of p.n0.a applied to the gap between the
                    // new target and the incoming float.
                    requiredAnimation.element = !p.n0.a(target.element - floatValue)
                }
                next != null
            }
        }
    }
}
