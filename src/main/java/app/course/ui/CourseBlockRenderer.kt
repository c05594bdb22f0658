/*
 * Implements one three-argument function whose behaviour is fixed by caseIndex at construction.
 * Case 0 resolves a typeface and sets it as a span on a Spannable range. Cases 1 to 19 each emit
 * one piece of composable UI for course, assignment, grade, summary, contest, account or
 * navigation data. Every other index forwards pointer movement into a node's channel. Each UI case
 * casts item and extra to its own types, reads a composer from the second argument and change
 * flags from the third, and ignores the first. Nothing checks that caseIndex matches the captured
 * values, so a wrong pairing fails with ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.course.ui

import app.holder.x_2
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import app.grades.AccountState
import app.grades.AssignmentProgress
import app.grades.AssignmentScreens
import app.grades.AssignmentTaskProgress
import app.grades.ContestOverview
import app.grades.CourseSummaries
import app.grades.CourseOverview
import app.grades.DateResetAction
import app.grades.GradeBoard
import app.grades.LabelContent
import app.grades.LessonOverview
import app.grades.MonitorViewModel
import app.grades.LearningPage
import app.grades.Session
import app.grades.SubmissionInfo
import app.grades.SummaryPage
import app.grades.SummaryDetail
import h1.o_2
import java.util.Locale
import n5.m_2
import p.c0_2
import p.d0_2
import q0.a2_2
import q0.g6_2
import q0.s_2
import q0.w0_2
import q0.x6_2
import q0.y5_2
import q0.y6
import r2.e0_2
import t.d1_2
import u0.n_2
import u0.y0_2
import v2.e_2
import v2.k_2

/**
 * Bodies of several composable item/content lambdas; [caseIndex] selects which one runs,
 * [item] and [extra] are the values it captured.
 */
class CourseBlockRenderer(
    @JvmField val item: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val extra: Any?
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Dispatch happens on every call, so one instance always runs the same branch. The meaning of
     * obj, obj2 and obj3 depends on that branch: case 0 and the fallback read all three as span or
     * pointer data, while the UI cases read only obj2 and obj3.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?) {
        // Any caseIndex outside 0 to 19, including negative values, falls through to the pointer
        // branch at the end rather than failing here.
        when (caseIndex) {
            0 -> {
                // Resolves the span's typeface and applies it to the given range.
                val spannable = item as Spannable
                // intrinsics.h must be an e_2 and intrinsics.m is overwritten below, so this
                // object's state changes as a side effect of setting a span.
                val intrinsics = extra as z2.c_2
                val spanStyle = obj as e0_2
                val start = obj2 as Int
                val end = obj3 as Int
                val fontFamily = spanStyle.f
                // A span with no weight is resolved with k_2.f instead of null, so b() always
                // receives a weight.
                val fontWeight = spanStyle.c ?: k_2.f
                val fontStyle = spanStyle.d
                // Missing style and synthesis become 0 and 65535, so b() receives plain ints even
                // when the span leaves them unset.
                val style = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val synthesis = if (fontSynthesis != null) fontSynthesis.a else 65535
                val resolved = (intrinsics.h as e_2).b(fontFamily, fontWeight, style, synthesis)
                val typeface: Typeface
                // Only a result that is not an r_2 is wrapped. An r_2 hands over its d field
                // directly and leaves intrinsics.m untouched.
                if (resolved !is v2.r_2) {
                    val previous = intrinsics.m
                    // The new m_2 takes the previous intrinsics.m and replaces it, so each non-r_2
                    // resolution is chained onto the one before. Its c field must be a Typeface or
                    // the cast throws.
                    val tracker = m_2(resolved, previous)
                    intrinsics.m = tracker
                    typeface = tracker.c as Typeface
                } else {
                    typeface = resolved.d as Typeface
                }
                // The range runs from start up to end, with end exclusive as usual for Spannable.
                spannable.setSpan(h6.d_2(2, typeface), start, end, 33)
            }
            1 -> {
                // Renders one assignment task: title, kind and status line, optional notices,
                // per-criterion results, then one button per action.
                val task = item as AssignmentTaskProgress
                val onClick = extra as Function1<*, *>
                val composer = obj2 as u0.r_2
                val changed = obj3 as Int
                // The body runs only when Q returns true. For example, changed = 16 gives 16 and
                // 0x11 = 16, so false is passed as the second argument; changed = 17 gives 17, so
                // true is passed. When Q returns false, T() is called instead at the end.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = b_2.g(o_2.a, 16f)
                    val measurePolicy = t.r_2.a(t.j_2.g(10f), h1.c_2.p, composer, 6)
                    val hash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = h1.a.c(modifier, composer)
                    val factory = g2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(measurePolicy, g2.j_2.f, composer)
                    u0.b_2.v(locals, g2.j_2.e, composer)
                    val setHash = g2.j_2.g
                    // The hash step runs when S is true or L() differs from hash, so an unchanged
                    // hash is not applied again.
                    if (composer.S || composer.L() != hash) {
                        b1.c_2.r(hash, composer, hash, setHash)
                    }
                    u0.b_2.v(materialized, g2.j_2.d, composer)
                    val title = task.title
                    val visibility = task.visibility
                    val availability = task.availability
                    g6_2.b(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, (composer.j(y6.a) as x6_2).h, composer, 0, 0, 131070)
                    // Only the exact kind "course" gets the first label; any other kind, including
                    // empty, gets the contest label.
                    g6_2.b((if (task.kind == "course") "课程" else "比赛") + " · " + task.state.label + " · " + task.deadlineState.label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    // Visibility "restricted" adds a fixed notice. Criteria below still list their
                    // state but show no numbers, because the numbers need "visible".
                    if (visibility == "restricted") {
                        // Every optional branch in this case calls Z with its own key and is
                        // closed by the single q(false) that follows the if/else. Any new branch
                        // needs the same one Z, one q pairing.
                        composer.Z(1188442717)
                        g6_2.b("部分结果暂未公开，完成情况待公开后确认。", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                    } else {
                        composer.Z(-1823791135)
                    }
                    composer.q(false)
                    // A non-blank reason is shown as is. The generic notice two steps down appears
                    // only when the state is not "available" and the reason is blank, so at most
                    // one of the two ever shows.
                    if (!availability.reason.isBlank()) {
                        composer.Z(1188445407)
                        g6_2.b(availability.reason, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    } else {
                        composer.Z(-1823791135)
                    }
                    composer.q(false)
                    if (availability.state != "available" && availability.reason.isBlank()) {
                        composer.Z(1188449402)
                        g6_2.b("任务当前不可用，请刷新或联系教师。", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                    } else {
                        composer.Z(-1823791135)
                    }
                    composer.q(false)
                    composer.Z(1188451751)
                    // s_2.f is emitted before every criterion, including the first, so the list
                    // starts with that element rather than with text.
                    for (criterion in task.criteria) {
                        s_2.f(null, 0.0f, 0L, composer, 0)
                        val label = criterion.label
                        val current = criterion.current
                        val required = criterion.required
                        g6_2.b("$label：${criterion.state.label}", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                        // Numbers and detail appear only for the exact value "visible". A
                        // visibility that is neither "visible" nor "restricted" shows no notice
                        // and no numbers.
                        if (visibility == "visible") {
                            composer.Z(-1026077731)
                            // With both values present the line reads as current over required. If
                            // only required is known, a pending text replaces the current value.
                            // If required is null, nothing is shown, even when current is set.
                            if (current != null && required != null) {
                                composer.Z(-1026007082)
                                g6_2.b("当前 " + AssignmentScreens.formatNumber(current) + " / 要求 " + AssignmentScreens.formatNumber(required), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                                composer.q(false)
                            } else {
                                if (required != null) {
                                    composer.Z(-1025829576)
                                    g6_2.b("当前结果待确认 / 要求 " + AssignmentScreens.formatNumber(required), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                                } else {
                                    composer.Z(-1037337148)
                                }
                                composer.q(false)
                            }
                            // The detail line uses the s colour from the w0_2 scheme and appears
                            // only when the detail is non-blank.
                            if (!criterion.detail.isBlank()) {
                                composer.Z(-1418559384)
                                g6_2.b(criterion.detail, null, (composer.j(q0.x0_2.a) as w0_2).s, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                            } else {
                                composer.Z(-1037337148)
                            }
                            composer.q(false)
                        } else {
                            composer.Z(-1037337148)
                        }
                        composer.q(false)
                    }
                    composer.q(false)
                    composer.Z(1188474750)
                    for (action in task.actions) {
                        // A new ActionDispatcher is built only when f(onClick) or f(action)
                        // returns true, or when L() returns the n_2.a marker. Otherwise the value
                        // from L() is reused, so each button keeps its handler across calls with
                        // unchanged inputs.
                        val invalid = composer.f(onClick) or composer.f(action)
                        var rememberedValue = composer.L()
                        if (invalid || rememberedValue === n_2.a) {
                            rememberedValue = app.dispatch.ActionDispatcher(onClick, 4, action)
                            composer.j0(rememberedValue)
                        }
                        s_2.j(rememberedValue as () -> Unit, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, c1.k_2.d(37024072, b0.w2_2(1, action), composer), composer, 805306416, 508)
                    }
                    composer.q(false)
                    // q(true) pairs with the c0() call at the top of the body. The q(false) just
                    // before it closes the Z opened for the action loop.
                    composer.q(true)
                } else {
                    composer.T()
                }
            }
            2 -> {
                // Shows the display name paired with the selected scope.
                val list = item as List<*>
                val selectedScope = extra as String
                val composer2 = obj2 as u0.r_2
                val changed2 = obj3 as Int
                if (composer2.Q(changed2 and 1, (changed2 and 0x11) != 16)) {
                    val iterator = list.iterator()
                    var entry: Pair<*, *>
                    do {
                        if (!iterator.hasNext()) {
                            // list must hold Pairs, and the first Pair whose first equals
                            // selectedScope wins. For example, with [("a","A"),("b","B")] and
                            // scope "b", the text shows B. If no pair matches, this throws instead
                            // of rendering.
                            throw NoSuchElementException("Collection contains no element matching the predicate.")
                        }
                        entry = iterator.next() as Pair<*, *>
                    } while (entry.first != selectedScope)
                    g6_2.b("作业范围：${entry.second}", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
                } else {
                    composer2.T()
                }
            }
            3 -> {
                val assignmentProgress = item as AssignmentProgress
                val onClick2 = extra as () -> Unit
                val composer3 = obj2 as u0.r_2
                val changed3 = obj3 as Int
                if (composer3.Q(changed3 and 1, (changed3 and 0x11) != 16)) {
                    val title = assignmentProgress.title
                    val timeZone = assignmentProgress.timezone
                    // The header receives the click callback. The lines that follow show the
                    // teacher, then the state label with completed over total tasks.
                    AssignmentScreens.StageHeader(title, onClick2, composer3, 0)
                    g6_2.b("布置教师：${assignmentProgress.teacher}", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142)
                    val statusLabel = assignmentProgress.state.label
                    val totalTasks = assignmentProgress.totalTasks
                    g6_2.b("$statusLabel · " + AssignmentScreens.formatProgress(assignmentProgress.completedTasks, totalTasks), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142)
                    // Archived assignments get one extra fixed line; the other branch only calls Z
                    // with a different key.
                    if (assignmentProgress.archived) {
                        composer3.Z(699372783)
                        g6_2.b("此作业已归档。", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142)
                    } else {
                        composer3.Z(197700994)
                    }
                    composer3.q(false)
                    // Only the exact value "include" selects the first wording. Any other history
                    // value, including empty, gets the second.
                    g6_2.b(if (assignmentProgress.history == "include") "计入符合条件的历史成果" else "仅统计作业发布后的成果", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142)
                    // The evaluation time is formatted in the assignment's own timezone, and that
                    // zone id is appended in full-width parentheses so the reader sees which zone
                    // applies.
                    g6_2.b("更新于 " + AssignmentScreens.formatInstant(assignmentProgress.evaluatedAt, timeZone) + "（" + timeZone + "）", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, (composer3.j(y6.a) as x6_2).l, composer3, 0, 0, 131070)
                } else {
                    composer3.T()
                }
            }
            4 -> {
                val summary = item as SummaryDetail
                val onClick3 = extra as () -> Unit
                val composer4 = obj2 as u0.r_2
                val changed4 = obj3 as Int
                if (composer4.Q(changed4 and 1, (changed4 and 0x11) != 16)) {
                    // The subtitle joins the name, the word count with a fixed unit, and the
                    // formatted update time.
                    AssignmentScreens.SectionRow(summary.title, "${summary.name} · ${summary.wordCount} 字 · " + AssignmentScreens.formatTime(summary.updatedAt), onClick3, composer4, 0)
                } else {
                    composer4.T()
                }
            }
            5 -> {
                val gradeSheet = item as GradeBoard
                val onClick4 = extra as () -> Unit
                val composer5 = obj2 as u0.r_2
                val changed5 = obj3 as Int
                if (composer5.Q(changed5 and 1, (changed5 and 0x11) != 16)) {
                    // The row shows only the student count; the students themselves are not read
                    // here.
                    AssignmentScreens.SectionRow("成绩表", "${gradeSheet.students.size} 人 · 点击学生查看明细", onClick4, composer5, 6)
                } else {
                    composer5.T()
                }
            }
            6 -> {
                val session = item as Session
                val monitorViewModel = extra as MonitorViewModel
                val composer6 = obj2 as u0.r_2
                val changed6 = obj3 as Int
                if (composer6.Q(changed6 and 1, (changed6 and 0x11) != 16)) {
                    val name = session.name
                    // The method reference to refreshAccount is rebuilt only when
                    // h(monitorViewModel) returns true or L() returns the n_2.a marker, so an
                    // unchanged view model keeps the same callback.
                    val invalid = composer6.h(monitorViewModel)
                    var rememberedValue = composer6.L()
                    if (invalid || rememberedValue === n_2.a) {
                        rememberedValue = monitorViewModel::refreshAccount
                        composer6.j0(rememberedValue)
                    }
                    // The subtitle is a fixed literal and is not taken from the session.
                    AssignmentScreens.SectionRow(name, "BPJudge · 2.2.0", rememberedValue as () -> Unit, composer6, 0)
                } else {
                    composer6.T()
                }
            }
            7 -> {
                val problemItem = item
                val onClick5 = extra as () -> Unit
                val composer7 = obj2 as u0.r_2
                val changed7 = obj3 as Int
                if (composer7.Q(changed7 and 1, (changed7 and 0x11) != 16)) {
                    // item is used only for its nullness: a null item leaves the button disabled
                    // while still passing onClick5.
                    val enabled = problemItem != null
                    y5_2.b(onClick5, androidx.compose.foundation.layout.c_2.a, enabled, null, 0L, 0L, 0.0f, null, null, AssignmentScreens.buttonContent, composer7, 48, 1016)
                } else {
                    composer7.T()
                }
            }
            8 -> {
                val summaryPage = item as SummaryPage
                val onClick6 = extra as () -> Unit
                val composer8 = obj2 as u0.r_2
                val changed8 = obj3 as Int
                if (composer8.Q(changed8 and 1, (changed8 and 0x11) != 16)) {
                    // The title is fixed and the page title becomes the subtitle. The flag 6
                    // differs from the 0 used by rows with a computed first argument.
                    AssignmentScreens.SectionRow("学习总结", summaryPage.title, onClick6, composer8, 6)
                } else {
                    composer8.T()
                }
            }
            9 -> {
                val chapter = item as SubmissionInfo
                val onClick7 = extra as () -> Unit
                val composer9 = obj2 as u0.r_2
                val changed9 = obj3 as Int
                if (composer9.Q(changed9 and 1, (changed9 and 0x11) != 16)) {
                    // The subtitle is fixed; 48 is passed where rows with a computed subtitle pass
                    // 0.
                    AssignmentScreens.SectionRow(chapter.title, "章节学习情况", onClick7, composer9, 48)
                } else {
                    composer9.T()
                }
            }
            10 -> {
                val lesson = item as LessonOverview
                val onClick8 = extra as () -> Unit
                val composer10 = obj2 as u0.r_2
                val changed10 = obj3 as Int
                if (composer10.Q(changed10 and 1, (changed10 and 0x11) != 16)) {
                    // This row has the same shape as the previous one, with its own fixed
                    // subtitle.
                    AssignmentScreens.SectionRow(lesson.title, "我的逐题完成情况", onClick8, composer10, 48)
                } else {
                    composer10.T()
                }
            }
            11 -> {
                val course = item as CourseOverview
                val onClick9 = extra as () -> Unit
                val composer11 = obj2 as u0.r_2
                val changed11 = obj3 as Int
                if (composer11.Q(changed11 and 1, (changed11 and 0x11) != 16)) {
                    // canEdit alone picks between the teacher and student wording.
                    AssignmentScreens.SectionRow(course.title, if (course.canEdit) "教师 · 按章节查看学生成绩" else "学生 · 按章节检查自己的完成情况", onClick9, composer11, 0)
                } else {
                    composer11.T()
                }
            }
            12 -> {
                // Builds two nested layouts: an outer one from d1_2 holding a weighted inner
                // column with the title and an optional subtitle, then a trailing a2_2 element
                // after the column closes.
                val title = item as String
                val subtitle = extra as String
                val composer12 = obj2 as u0.r_2
                val changed12 = obj3 as Int
                if (composer12.Q(changed12 and 1, (changed12 and 0x11) != 16)) {
                    val companion = o_2.a
                    val rowModifier = b_2.g(companion, 20f)
                    val centerVertically = h1.c_2.n
                    val rowPolicy = d1_2.a(t.j_2.a, centerVertically, composer12, 48)
                    val rowHash = composer12.T.hashCode()
                    val rowLocals = composer12.l()
                    val rowMaterialized = h1.a.c(rowModifier, composer12)
                    val factory = g2.j_2.b
                    composer12.c0()
                    if (composer12.S) {
                        composer12.k(factory)
                    } else {
                        composer12.m0()
                    }
                    val setMeasurePolicy = g2.j_2.f
                    u0.b_2.v(rowPolicy, setMeasurePolicy, composer12)
                    val setLocals = g2.j_2.e
                    u0.b_2.v(rowLocals, setLocals, composer12)
                    val setHash = g2.j_2.g
                    if (composer12.S || composer12.L() != rowHash) {
                        b1.c_2.r(rowHash, composer12, rowHash, setHash)
                    }
                    val setModifier = g2.j_2.d
                    u0.b_2.v(rowMaterialized, setModifier, composer12)
                    if (!(1.0f > 0.0)) {
                        u.a.a("invalid weight; must be greater than zero")
                    }
                    // The inner column gets weight 1.0 with the true flag, so it takes the
                    // remaining space left beside the trailing element.
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = t.r_2.a(t.j_2.g(6f), h1.c_2.p, composer12, 6)
                    val columnHash = composer12.T.hashCode()
                    val columnLocals = composer12.l()
                    val columnMaterialized = h1.a.c(element, composer12)
                    composer12.c0()
                    if (composer12.S) {
                        composer12.k(factory)
                    } else {
                        composer12.m0()
                    }
                    u0.b_2.v(columnPolicy, setMeasurePolicy, composer12)
                    u0.b_2.v(columnLocals, setLocals, composer12)
                    if (composer12.S || composer12.L() != columnHash) {
                        b1.c_2.r(columnHash, composer12, columnHash, setHash)
                    }
                    u0.b_2.v(columnMaterialized, setModifier, composer12)
                    val typography = y6.a
                    g6_2.b(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, (composer12.j(typography) as x6_2).h, composer12, 0, 0, 131070)
                    // A blank subtitle emits nothing, which leaves the title alone in the column.
                    if (!subtitle.isBlank()) {
                        composer12.Z(1627304597)
                        val subtitleStyle = (composer12.j(typography) as x6_2).k
                        g6_2.b(subtitle, null, (composer12.j(q0.x0_2.a) as w0_2).s, 0L, 0L, 0L, 0, false, 0, 0, subtitleStyle, composer12, 0, 0, 131066)
                    } else {
                        composer12.Z(1619525891)
                    }
                    composer12.q(false)
                    // The first q(true) closes the inner column and the one after a2_2 closes the
                    // outer layout. Both must stay in this order around the trailing element.
                    composer12.q(true)
                    a2_2.b(g9.d1_2.x(), null, b_2.j(companion, 12f, 0.0f, 0.0f, 14), 0L, composer12, 432, 8)
                    composer12.q(true)
                } else {
                    composer12.T()
                }
            }
            13 -> {
                val learningPage = item as LearningPage
                val onClick10 = extra as (Any?) -> Unit
                val composer13 = obj2 as u0.r_2
                val changed13 = obj3 as Int
                if (composer13.Q(changed13 and 1, (changed13 and 0x11) != 16)) {
                    // Page, hasNext and the one-argument callback are passed straight through, so
                    // any paging logic lives in SearchPanel.
                    AssignmentScreens.SearchPanel(learningPage.page, learningPage.hasNext, onClick10, composer13, 0)
                } else {
                    composer13.T()
                }
            }
            14 -> {
                val summaries = item as CourseSummaries
                val onClick11 = extra as () -> Unit
                val composer14 = obj2 as u0.r_2
                val changed14 = obj3 as Int
                if (composer14.Q(changed14 and 1, (changed14 and 0x11) != 16)) {
                    // canReview alone picks the teacher or student subtitle; the title is fixed.
                    AssignmentScreens.SectionRow("学习总结", if (summaries.canReview) "教师 · 查看提交与未交名单" else "学生 · 检查自己的总结", onClick11, composer14, 6)
                } else {
                    composer14.T()
                }
            }
            15 -> {
                val contest = item as ContestOverview
                val onClick12 = extra as () -> Unit
                val composer15 = obj2 as u0.r_2
                val changed15 = obj3 as Int
                if (composer15.Q(changed15 and 1, (changed15 and 0x11) != 16)) {
                    val title = contest.title
                    // Locale.ROOT keeps upper-casing independent of the device language.
                    val rule = contest.rule.uppercase(Locale.ROOT)
                    AssignmentScreens.SectionRow(title, rule, onClick12, composer15, 0)
                } else {
                    composer15.T()
                }
            }
            16 -> {
                val onClick = item as () -> Unit
                val accountState = extra as AccountState
                val composer16 = obj2 as u0.r_2
                val changed16 = obj3 as Int
                if (composer16.Q(changed16 and 1, (changed16 and 0x11) != 16)) {
                    // The button is disabled while accountState.busy is true and enabled
                    // otherwise.
                    s_2.m(onClick, null, !accountState.busy, null, null, null, AssignmentScreens.textButtonContent, composer16, 805306368, 506)
                } else {
                    composer16.T()
                }
            }
            17 -> {
                val onClick = item as () -> Unit
                val label = extra as String
                val composer17 = obj2 as u0.r_2
                val changed17 = obj3 as Int
                if (composer17.Q(changed17 and 1, (changed17 and 0x11) != 16)) {
                    // The label is passed into the content lambda through LabelContent with 3,
                    // while the click callback comes from item.
                    s_2.b(onClick, null, false, null, null, null, null, null, c1.k_2.d(-2024370821, LabelContent(label, 3), composer17), composer17, 805306368, 510)
                } else {
                    composer17.T()
                }
            }
            18 -> {
                val filtersState = item as y0_2
                val errorState = extra as y0_2
                val composer18 = obj2 as u0.r_2
                val changed18 = obj3 as Int
                if (composer18.Q(changed18 and 1, (changed18 and 0x11) != 16)) {
                    // Three fixed choices are rendered in this order, each as its own button. The
                    // 0L entry carries a different label from the two day counts but goes through
                    // the same DateResetAction path.
                    for (option in listOf(Pair(7L, "近 7 天"), Pair(30L, "近 30 天"), Pair(0L, "本月"))) {
                        val days = option.first
                        val label = option.second
                        // Each option's handler is kept per iteration and rebuilt only when
                        // e(days), f(filtersState) or f(errorState) returns true, or when L()
                        // returns the n_2.a marker.
                        val invalid = composer18.e(days) or composer18.f(filtersState) or composer18.f(errorState)
                        var dateResetAction = composer18.L()
                        if (invalid || dateResetAction === n_2.a) {
                            // Both state holders are passed through u0.asFunction, so the action
                            // receives function views of the states rather than the y0_2 objects
                            // themselves.
                            dateResetAction = DateResetAction(days, u0.asFunction(filtersState), u0.asFunction(errorState))
                            composer18.j0(dateResetAction)
                        }
                        s_2.j(dateResetAction as () -> Unit, null, false, null, null, null, null, c1.k_2.d(140986936, LabelContent(label, 4), composer18), composer18, 805306368, 510)
                    }
                } else {
                    composer18.T()
                }
            }
            19 -> {
                val destination = item as app.compose.ScopedEntry
                val entry = extra as app.compose.NavEntry
                val composer19 = obj2 as u0.r_2
                val changed19 = obj3 as Int
                if (composer19.Q(changed19 and 1, (changed19 and 0x11) != 16)) {
                    // All rendering is delegated to the destination's scope with the given entry;
                    // this case adds nothing around it.
                    destination.scope.invoke(entry, composer19, 0)
                } else {
                    composer19.T()
                }
            }
            else -> {
                // Forwards pointer movement to the node's event channel, starting its collector on first use.
                val node = item as d0_2
                // extra is a b2.e_2 and receives every accepted change below; obj3 supplies the
                // offset used for the delta.
                val velocityTracker = extra as b2.e_2
                val change = obj as x_2
                val previousChange = obj2 as x_2
                val offset = obj3 as n1.b_2
                // node.A is reset to 0L on every call, before the u check, so even rejected
                // changes reset it.
                node.A = 0L
                // Nothing further runs unless node.u accepts the change, so rejected events
                // neither start the collector nor reach the channel.
                if (node.u.invoke(change) as Boolean) {
                    if (!node.z) {
                        // An existing node.x is kept; a new one is created only when none exists.
                        if (node.x == null) {
                            node.x = n8.d_2.a(Int.MAX_VALUE, 6, null)
                        }
                        // z is set before the launch, so later events skip this block and the
                        // collector is never started twice for one node.
                        node.z = true
                        v7.w_2.t(node.w0(), null, null, c0_2(node, null), 3)
                    }
                    // Every accepted change is passed to e5.x_2.k with the velocity tracker, not
                    // only the first one.
                    e5.x_2.k(velocityTracker, change, 0L)
                    // The delta is computed from the previous change's c field and the offset's
                    // a_2 field, then wrapped in p.o_2 before sending.
                    val delta = n1.b_2.d(previousChange.c, offset.a_2)
                    val channel = node.x
                    // If node.x is null at this point, the delta is dropped without error.
                    if (channel != null) {
                        channel.k(p.o_2(delta))
                    }
                }
            }
        }
    }
}
