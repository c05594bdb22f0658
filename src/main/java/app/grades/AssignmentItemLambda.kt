/*
 * Holds three untyped captured values and a case number, and on each call casts them to the types
 * that case expects and builds one piece of the assignment and grades UI. Every case passes its
 * flag bits to composer.Q and, when that returns false, only calls composer.T. Handlers come from
 * composer.L and are replaced, with the new one passed to composer.j0, only when a tracked input
 * changed or the value equals u0.n_2.a. Cases 0 to 5 build a stage card, search bar, two action
 * buttons, a password field and a label line; any other number builds the detail view of an
 * OverviewProblem with a filterable event timeline.
 */
package app.grades

import androidx.compose.ui.Modifier
import app.grades.AssignmentScreens.ActionButton
import app.grades.AssignmentScreens.DialogCloseLabel
import app.grades.AssignmentScreens.PasswordFieldLabel
import app.grades.AssignmentScreens.SearchBar
import app.grades.AssignmentScreens.StageCard
import t.a

/**
 * What first, second and third hold depends entirely on caseIndex. A value of the wrong type for
 * its case is not caught here; it throws ClassCastException when invoke runs, not when the object
 * is built.
 */
class AssignmentItemLambda(
        val first: Any?,
        val second: Any?,
        val third: Any?,
        val caseIndex: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Takes the u0.y0_2 as its second parameter and stores it as third, so a caller passing (form,
     * password, visibility) for case 4 lands password in third and visibility in second, which is
     * where case 4 reads them.
     */
    constructor(first: Any?, third: u0.y0_2, second: Any?, caseIndex: Int) : this(first, second, third, caseIndex)

    /**
     * scope is read only by the else case and may be anything for cases 0 to 5. flags must be an
     * Int, or the cast in every case throws.
     */
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?) {
        when (caseIndex) {
            0 -> {

                val stageProgress = first as AssignmentStageProgress

                val progress = second as AssignmentProgress

                val state = third as u0.y0_2

                val composer = composerArg as u0.r_2

                val changed = flags as Int



                // For example, flags 16 gives 16 and 17 = 16, so the second argument is false;
                // flags 17 gives a first argument of 1 and 17 and 17 = 17, so the second is true.
                if (composer.Q(changed and 1, changed and 17 != 16)) {

                    val taskId = progress.timezone

                    // state.value must be a List, or the cast throws. With state.value = ["s1"]
                    // and stageProgress.id = "s1", expanded is true; with an empty list it is
                    // false.
                    val expanded = (state.value as List<*>).contains(stageProgress.id)

                    // Uses `or`, not `||`, so both composer.f and composer.h run on every pass;
                    // with `||`, a true first result would skip the second call.
                    val invalid = composer.f(state) or composer.h(stageProgress)
                    var onToggle = composer.L()
                    if (invalid || onToggle === u0.n_2.a) {
                        onToggle = app.dispatch.ActionDispatcher(stageProgress, 3, state)
                        composer.j0(onToggle)
                    }

                    // onToggle holds either the ActionDispatcher built above or the earlier value
                    // from composer.L, and must be callable with no arguments for this cast to
                    // hold.
                    StageCard(stageProgress, taskId, expanded, onToggle as () -> Unit, composer, 0)

                } else {

                    composer.T()

                }

            }

            1 -> {

                val query = first as String

                val onQueryChange = second as (String) -> Unit

                val onHelp = third as () -> Unit

                val composer = composerArg as u0.r_2

                val changed = flags as Int



                // No handler is built here: onQueryChange and onHelp are the captured functions
                // passed straight to SearchBar.
                if (composer.Q(changed and 1, changed and 17 != 16)) {

                    SearchBar(query, onQueryChange, onHelp, "搜索总结", composer, 3072)

                } else {

                    composer.T()

                }

            }

            2 -> {

                val expanded = first as (String) -> Unit

                val overview = second as SubmissionInfo

                val group = third as MonitorRoute

                val composer = composerArg as u0.r_2

                val changed = flags as Int



                if (composer.Q(changed and 1, changed and 17 != 16)) {

                    // All three captured values feed the check, each through its own call joined
                    // by `or`, so all three calls run even when the first reports a change.
                    val invalid = composer.f(expanded) or composer.h(overview) or composer.f(group)
                    var onClick = composer.L()
                    if (invalid || onClick === u0.n_2.a) {
                        // Cases 2 and 3 build ClickAction the same way and differ only in its
                        // last argument, 0 here and 1 there.
                        onClick = ClickAction(expanded, overview, group, 0)
                        composer.j0(onClick)
                    }

                    ActionButton("章节成绩表", "全体报名学生的成绩", onClick as () -> Unit, composer, 54)

                } else {

                    composer.T()

                }

            }

            3 -> {

                val onOpen = first as (String) -> Unit

                // Case 2 puts a SubmissionInfo in this slot; here the same slot holds a
                // CourseOverview, and both go to ClickAction as its second argument.
                val summary = second as CourseOverview

                val route = third as MonitorRoute

                val composer = composerArg as u0.r_2

                val changed = flags as Int



                if (composer.Q(changed and 1, changed and 17 != 16)) {

                    // Same three-way check as case 2, joined by `or` so none of the calls is
                    // skipped.
                    val invalid = composer.f(onOpen) or composer.h(summary) or composer.f(route)
                    var onClick = composer.L()
                    if (invalid || onClick === u0.n_2.a) {
                        onClick = ClickAction(onOpen, summary, route, 1)
                        composer.j0(onClick)
                    }

                    ActionButton("学习总结", "提交状态、总结正文与反馈", onClick as () -> Unit, composer, 54)

                } else {

                    composer.T()

                }

            }

            4 -> {

                val form = first as AccountState

                // The password state is read from third and the visibility state from second, the
                // reverse of their order in the secondary constructor's parameter list.
                val password = third as u0.y0_2

                val passwordVisible = second as u0.y0_2

                val composer = composerArg as u0.r_2

                val changed = flags as Int



                if (composer.Q(changed and 1, changed and 17 != 16)) {

                    // password.value must be a String, or the cast throws.
                    val value = password.value as String

                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a

                    var onFocusChange = composer.L()
                    val empty = u0.n_2.a
                    // Tracks no input, so once a FocusChangedListener is stored it is reused for
                    // as long as composer.L returns it instead of u0.n_2.a.
                    if (onFocusChange === empty) {
                        onFocusChange = FocusChangedListener(8)
                        composer.j0(onFocusChange)
                    }

                    val modifier = o2.n_2.a(fillWidth, false, onFocusChange as (Any?) -> Unit)

                    // Plain text while the visibility toggle is on, masked otherwise.
                    val transformation: w2.e0_2 = if (passwordVisible.value as Boolean) w2.d0_2.d else w2.q()

                    val keyboardOptions = b0.p1_2(7, 123)

                    // The field stays editable only while form.busy is false.
                    val enabled = !form.busy

                    var onValueChange = composer.L()
                    // Like the focus handler, it is rebuilt only when composer.L returns u0.n_2.a,
                    // never because password changed.
                    if (onValueChange === empty) {
                        onValueChange = app.dispatch.StateSetterLambda(password, 8)
                        composer.j0(onValueChange)
                    }

                    // The visibility toggle is passed as a VisibilityToggleLambda built from
                    // passwordVisible and wrapped by c1.k_2.d, so it works on the same state that
                    // picks the transformation above.
                    q0.s4_2.a(
                            value,
                            onValueChange as (Any?) -> Unit,
                            modifier,
                            enabled,
                            null,
                            PasswordFieldLabel,
                            c1.k_2.d(-959516468, VisibilityToggleLambda(passwordVisible, 1), composer),
                            transformation,
                            keyboardOptions,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            806879280,
                            12779520,
                            8207792
                    )

                } else {

                    composer.T()

                }

            }

            5 -> {

                val label = first as String

                val stepOptions = second as List<Pair<String, String>>

                val selected = third as String

                val composer = composerArg as u0.r_2

                val changed = flags as Int



                if (composer.Q(changed and 1, changed and 17 != 16)) {

                    // The shown text is the label, a colon, then the second half of the first pair
                    // whose first half equals selected. With stepOptions [("a", "Draft")],
                    // selected "a" gives "label：Draft", and selected "z" gives "label：" with
                    // nothing after the colon.
                    q0.g6_2.b(
                            "$label：${stepOptions.firstOrNull { it.first == selected }?.second.orEmpty()}",
                            null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142
                    )

                } else {

                    composer.T()

                }

            }

            else -> {

                val result = first as OverviewProblem

                val statusText = result.sceneDetail

                val feedbackText = result.completionLabel

                val promotions = result.tags

                // Holds the selected event type as a String, either "all" or a value compared with
                // OverviewEvent.type below.
                val problemId = third as u0.y0_2

                val onDismiss = second as () -> Unit

                val columnScope = scope as t.u_2

                val composer = composerArg as u0.r_2

                var changed = flags as Int



                // Adds bit 4 or bit 2 only when neither is set yet. For example, flags 0 becomes 2
                // if composer.f(columnScope) returns false, and 2 and 19 = 2, which is not 18, so
                // the body runs.
                if (changed and 6 == 0) {

                    changed = changed or (if (composer.f(columnScope)) 4 else 2)

                }

                if (composer.Q(changed and 1, changed and 19 != 18)) {

                    val title = result.title

                    val firstAcceptedAt = result.firstAccepted

                    val typographyLocal = q0.y6.a

                    q0.g6_2.b(
                            title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            (composer.j(typographyLocal) as q0.x6_2).g,
                            composer, 0, 0, 131070
                    )

                    // The status line comes from buildStatusText(result), not from statusText,
                    // which is result.sceneDetail and is shown separately further down.
                    q0.g6_2.c(
                            buildStatusText(result), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                            (composer.j(typographyLocal) as q0.x6_2).k,
                            composer, 0, 0, 262142
                    )

                    // Each branch calls composer.Z with its own number and both branches share the
                    // composer.q(false) after the if/else, so the Z and q calls stay paired
                    // whichever branch runs; the same pattern repeats for the later optional
                    // lines.
                    if (promotions.isNotEmpty()) {

                        composer.Z(-271967178)

                        q0.g6_2.b(
                                promotions.joinToString(" · "), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                (composer.j(typographyLocal) as q0.x6_2).l,
                                composer, 0, 0, 131070
                        )

                    } else {

                        composer.Z(150775454)

                    }

                    composer.q(false)

                    val messageBody = result.firstOpened

                    // A blank firstOpened is replaced, so the line reads "首次看题：未记录" instead of
                    // ending at the colon.
                    q0.g6_2.b(
                            "首次看题：${messageBody.ifBlank { "未记录" }}",
                            null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142
                    )

                    // When firstAccepted is blank, feedbackText fills this line instead.
                    q0.g6_2.b(
                            "首次 AC：${firstAcceptedAt.ifBlank { feedbackText }}",
                            null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142
                    )

                    // feedbackText gets its own line only when firstAccepted is set. When
                    // firstAccepted is blank, feedbackText has already appeared as the fallback
                    // above, so it is never shown twice.
                    if (firstAcceptedAt.isNotBlank()) {

                        composer.Z(-271958399)

                        q0.g6_2.b(feedbackText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)

                    } else {

                        composer.Z(150775454)

                    }

                    composer.q(false)

                    // sceneDetail gets a line only when it holds more than whitespace.
                    if (statusText.isNotBlank()) {

                        composer.Z(-271955927)

                        q0.g6_2.b(
                                statusText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                (composer.j(typographyLocal) as q0.x6_2).l,
                                composer, 0, 0, 131070
                        )

                    } else {

                        composer.Z(150775454)

                    }

                    composer.q(false)

                    q0.g6_2.b(
                            "期间提交：${result.submissionCount} 次",
                            null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            (composer.j(typographyLocal) as q0.x6_2).l,
                            composer, 0, 0, 131070
                    )

                    q0.s_2.f(null, 0.0f, 0L, composer, 0)

                    q0.g6_2.b(
                            "学习时间线", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            (composer.j(typographyLocal) as q0.x6_2).h,
                            composer, 6, 0, 131070
                    )

                    val current = problemId.value as String

                    val options = eventFilterOptions

                    // Only problemId is tracked, so the setter is rebuilt when that state object
                    // changes or composer.L returns u0.n_2.a.
                    val changedFilter = composer.f(problemId)
                    var onSelectedChange = composer.L()
                    if (changedFilter || onSelectedChange === u0.n_2.a) {
                        onSelectedChange = app.dispatch.StateSetterLambda(problemId, 11)
                        composer.j0(onSelectedChange)
                    }

                    FilterChoices.FilterChoiceRow("事件", current, options, onSelectedChange as (String) -> Unit, composer, 6)

                    // "all" keeps every event, otherwise only events of the selected type.
                    val target = ArrayList<OverviewEvent>()

                    // Elements of result.events are cast one by one to OverviewEvent; any other
                    // element type throws here.
                    for (element in result.events) {

                        val event = element as OverviewEvent

                        if (problemId.value == "all" || event.type == problemId.value) {

                            target.add(event)

                        }

                    }

                    // The notice appears only when the filter leaves no events, for example a type
                    // that no event in result.events has.
                    if (target.isEmpty()) {

                        composer.Z(-271941850)

                        q0.g6_2.b(
                                "暂无此类记录", null, (composer.j(q0.x0_2.a) as q0.w0_2).s, 0L, 0L, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262138
                        )

                    } else {

                        composer.Z(150775454)

                    }

                    composer.q(false)

                    // This Z call stays paired with the composer.q(false) after the loop, while
                    // each event inside is closed by its own composer.q(true).
                    composer.Z(-271939015)

                    for (event in target) {

                        val modifier = androidx.compose.ui.platform.a.a(
                                androidx.compose.foundation.layout.c_2.a,
                                "overview-event"
                        )

                        // Emits one column layout node per timeline event.
                        val measurePolicy = t.r_2.a(t.j_2.c, h1.c_2.p, composer, 0)

                        // The hash of composer.T is written further down only when composer.S is
                        // set or composer.L returns a different value.
                        val keyHash = composer.T.hashCode()

                        val localMap = composer.l()

                        val materialized = h1.a.c(modifier, composer)

                        val nodeFactory = g2.j_2.b

                        // composer.c0 comes before the composer.S check, and the composer.q(true)
                        // at the end of the loop body follows each event's content, so every pass
                        // opens and closes one node.
                        composer.c0()

                        if (composer.S) {

                            composer.k(nodeFactory)

                        } else {

                            composer.m0()

                        }

                        u0.b_2.v(measurePolicy, g2.j_2.f, composer)

                        u0.b_2.v(localMap, g2.j_2.e, composer)

                        val setKeyHash = g2.j_2.g
                        // On the first pass, with composer.S set, the hash is written
                        // unconditionally; after that, only when it differs from what composer.L
                        // returns.
                        if (composer.S || composer.L() != keyHash) {
                            b1.c_2.r(keyHash, composer, keyHash, setKeyHash)
                        }

                        u0.b_2.v(materialized, g2.j_2.d, composer)

                        q0.g6_2.b(event.label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)

                        val detail = event.time

                        val detailStyle = (composer.j(q0.y6.a) as q0.x6_2).l

                        q0.g6_2.b(
                                detail, null, (composer.j(q0.x0_2.a) as q0.w0_2).s, 0L, 0L, 0L, 0, false, 0, 0,
                                detailStyle, composer, 0, 0, 131066
                        )

                        composer.q(true)

                    }

                    composer.q(false)

                    // The close action is the captured onDismiss, laid out through columnScope.a,
                    // which is why columnScope is tracked in the flag bits above.
                    q0.s_2.m(
                            onDismiss,
                            columnScope.a(h1.o_2.a, h1.c_2.r),
                            false,
                            null,
                            null,
                            null,
                            DialogCloseLabel,
                            composer,
                            805306368,
                            508
                    )

                } else {

                    composer.T()

                }

            }

        }
    }
}
