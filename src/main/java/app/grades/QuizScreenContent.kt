/*
 * Draws one of three composable bodies through one three-argument function, chosen by kind. Kind 0
 * is a header over an option list; kind 1 is a paged overview with a summary header, rows or an
 * empty notice, and a previous/next footer; kind 2 is a filter form with date fields, choice rows,
 * an optional error and cancel/apply buttons. Each public constructor fixes kind and maps its
 * arguments onto the shared slots that invoke casts back. A callback object is made anew and
 * passed to composer.j0 only when an input check returns true or composer.L() returns u0.n_2.a;
 * otherwise the object from composer.L() is reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grades

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.LayoutWeightElement
import app.course.ui.CourseBlockRenderer
import app.dispatch.ScreenContentRenderer as DomainListContent
import app.dispatch.StateSetterLambda
import t.a

/**
 * Composable content shared by the domain sheet, the overview panel and the filter dialog;
 * [kind] selects which one is drawn.
 */
class QuizScreenContent private constructor(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val dataState: u0.y0_2,
    @JvmField val onDismiss: Any?,
    @JvmField val onSelect: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 1 uses the slot names literally: page goes in state, and the close and page-change
     * callbacks go in onDismiss and onSelect.
     */
    constructor(
        page: ProblemOverview,
        dataState: u0.y0_2,
        onDismiss: Function0<*>,
        onSelect: Function1<*, *>,
    ) : this(1, page, dataState, onDismiss, onSelect)

    /**
     * Kind 0 fills slots by position, not by meaning: options go in state, selection in onDismiss
     * and handler in onSelect. This is why invoke casts onDismiss to MonitorViewModel for this
     * kind.
     */
    constructor(
        options: List<*>,
        selection: MonitorViewModel,
        handler: DomainChoice,
        dataState: u0.y0_2,
    ) : this(0, options, dataState, selection, handler)

    /**
     * Kind 2 puts errorState in state while dataState keeps the filter state. Its first two
     * parameters are in the reverse order of the primary constructor's state and dataState.
     */
    constructor(
        dataState: u0.y0_2,
        errorState: u0.y0_2,
        onDismiss: Function0<*>,
        onSelect: Function1<*, *>,
    ) : this(2, errorState, dataState, onDismiss, onSelect)

    /**
     * Kind 1 needs parameter to be a t.q and kind 2 needs a t.u_2, while kind 0 ignores it. For
     * every kind, parameter2 must be a u0.r_2 and parameter3 an Int.
     */
    override fun invoke(parameter: Any?, parameter2: Any?, parameter3: Any?): Any? {
        when (kind) {
            0 -> {
                val options = state as List<*>
                val selection = onDismiss as MonitorViewModel
                val handler = onSelect as DomainChoice
                val composer = parameter2 as u0.r_2
                val changed = parameter3 as Int
                // The second argument is false only when bits 0x11 of changed equal 16: changed 16
                // gives false, while 17 or 0 gives true. When the call returns false, nothing is
                // drawn and composer.T() runs instead.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b(
                        "\u5207\u6362\u57df",
                        androidx.compose.foundation.layout.b_2.h(h1.o_2.a, 24f, 16f),
                        0L, 0L, 0L, 0L, 0, false, 0, 0,
                        (composer.j(q0.y6.a) as q0.x6_2).g,
                        composer, 54, 0, 131068,
                    )
                    val listModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.a,
                        0f, 500f, 1,
                    )
                    val contentPadding = androidx.compose.foundation.layout.b_2.c(32f)
                    // Kotlin's or on Boolean does not short-circuit, so all three checks run on
                    // every pass before the decision.
                    val invalid = composer.h(options) or composer.h(selection) or composer.f(handler)
                    var content = composer.L()
                    if (invalid || content === u0.n_2.a) {
                        // dataState is captured here but is not among the checks above, so a new
                        // dataState object alone keeps the earlier content.
                        val created = DomainListContent(options, selection, dataState, handler, 1)
                        composer.j0(created)
                        content = created
                    }
                    // content must be a Function1, so whatever composer.L() returned has to be of
                    // that type.
                    y1.c_2.c(
                        390, 506, null, listModifier, content as Function1<*, *>,
                        null, null, null, contentPadding, composer, null, false,
                    )
                } else {
                    composer.T()
                }
            }

            1 -> {
                val page = state as ProblemOverview
                val close = onDismiss as Function0<*>
                val onPageChange = onSelect as Function1<*, *>
                val scope = parameter as t.q
                val composer = parameter2 as u0.r_2
                var changed = parameter3 as Int
                // Fills in scope's bits when bits 0b110 are clear. For example, changed 0 becomes
                // 4 or 2 depending on composer.f(scope), and both then give true in the 0x13 check
                // below since neither equals 18. changed 18 keeps its bits and makes that second
                // argument to composer.Q false.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    val density = scope.a_2
                    // When d3.a.d(constraints) is false, the width counts as infinite and wide is
                    // true. Otherwise density.n0 of d3.a.h(constraints) is compared, so 760 is
                    // wide and 759.5 is not.
                    val constraints = scope.b
                    // Wide layout once the available width reaches 760.
                    val wide = java.lang.Float.compare(
                        if (d3.a.d(constraints)) density.n0(d3.a.h(constraints)) else Float.POSITIVE_INFINITY,
                        760f,
                    ) >= 0
                    val fillMax: Modifier = androidx.compose.foundation.layout.c_2.c
                    val columnPolicy = t.r_2.a(t.j_2.c, h1.c_2.p, composer, 0)
                    val columnKey = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = h1.a.c(fillMax, composer)
                    val createNode = g2.j_2.b
                    // Each node below repeats this sequence: composer.c0(), then k(createNode) if
                    // composer.S is true or m0() otherwise, then the measure policy, locals and
                    // modifier with their setters. The key setter is called only when composer.S
                    // is true or composer.L() differs from the key. Each c0 is matched by a later
                    // q(true), so nodes nest in the order they open and any new node needs the
                    // same pairing.
                    composer.c0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = g2.j_2.f
                    u0.b_2.v(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = g2.j_2.e
                    u0.b_2.v(columnLocals, setLocals, composer)
                    val setKey = g2.j_2.g
                    if (composer.S || composer.L() != columnKey) {
                        b1.c_2.r(columnKey, composer, columnKey, setKey)
                    }
                    val setModifier = g2.j_2.d
                    u0.b_2.v(columnModifier, setModifier, composer)

                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                    // Header row: full width with items centred vertically, holding the summary
                    // text and a button that receives close.
                    val headerModifier = androidx.compose.foundation.layout.b_2.j(fillWidth, 16f, 0f, 4f, 10)
                    val centerVertically = h1.c_2.n
                    val headerPolicy = t.d1_2.a(t.j_2.a, centerVertically, composer, 48)
                    val headerKey = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerMaterialized = h1.a.c(headerModifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(headerPolicy, setMeasurePolicy, composer)
                    u0.b_2.v(headerLocals, setLocals, composer)
                    if (composer.S || composer.L() != headerKey) {
                        b1.c_2.r(headerKey, composer, headerKey, setKey)
                    }
                    u0.b_2.v(headerMaterialized, setModifier, composer)
                    val attempts = page.attempted
                    val pageCount = page.pageCount
                    val current = page.page
                    // Built from attempted, accepted and reviewed; pageCount and page are only
                    // used by the footer.
                    val summary = "\u5c1d\u8bd5 " + attempts + " \u00b7 \u9996\u6b21 AC " + page.accepted +
                        " \u00b7 \u518d\u6b21 AC " + page.reviewed
                    if (!(1.0f > 0.0)) {
                        u.a.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with fill true gives the summary whatever width the button after
                    // it leaves over in the header row.
                    val element = LayoutWeightElement(1.0f, true)
                    val typography = q0.y6.a
                    q0.g6_2.b(
                        summary, element, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        (composer.j(typography) as q0.x6_2).l,
                        composer, 0, 0, 131068,
                    )
                    q0.s_2.g(1572864, OverviewSingletons.refreshIconContent, null, close, null, null, composer, false)
                    // Closes the header row before the body, so the rows or the empty notice come
                    // after it in the column.
                    composer.q(true)

                    // rows decides the branch. Each branch wraps its content in a group opened by
                    // composer.Z with its own key and closed by q(false).
                    val empty = page.rows.isEmpty()
                    val emptySlot = u0.n_2.a
                    if (empty) {
                        composer.Z(48950585)
                        val boxModifier = t.u_2.b().then(fillWidth)
                        val boxPolicy = t.m_2.d(h1.c_2.h, false)
                        val boxKey = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxMaterialized = h1.a.c(boxModifier, composer)
                        composer.c0()
                        if (composer.S) {
                            composer.k(createNode)
                        } else {
                            composer.m0()
                        }
                        u0.b_2.v(boxPolicy, setMeasurePolicy, composer)
                        u0.b_2.v(boxLocals, setLocals, composer)
                        if (composer.S || composer.L() != boxKey) {
                            b1.c_2.r(boxKey, composer, boxKey, setKey)
                        }
                        u0.b_2.v(boxMaterialized, setModifier, composer)
                        q0.g6_2.b(
                            "\u6682\u65e0\u7b26\u5408\u6761\u4ef6\u7684\u9898\u76ee", null,
                            (composer.j(q0.x0_2.a) as q0.w0_2).s,
                            0L, 0L, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138,
                        )
                        // The first call closes the box node, and the second closes the group
                        // opened for the empty branch.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.Z(49176389)
                        val listModifier = androidx.compose.ui.platform.a.a(t.u_2.b(), "overview-list")
                        // page, wide and dataState all feed OverviewListContent, so a change to
                        // any of them produces a new content object. For example, the width
                        // crossing 760 flips wide and triggers this.
                        val pageChanged = composer.h(page) or composer.g(wide)
                        val pageState = dataState
                        val invalid = pageChanged or composer.f(pageState)
                        var content = composer.L()
                        if (invalid || content === emptySlot) {
                            content = OverviewListContent(page, wide, u0.asFunction(pageState))
                            composer.j0(content)
                        }
                        y1.c_2.c(
                            0, 510, null, listModifier, content as Function1<*, *>,
                            null, null, null, null, composer, null, false,
                        )
                        composer.q(false)
                    }

                    // Footer row: previous button, position text and next button, spaced by
                    // t.j_2.f and centred vertically.
                    val footerModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, 8f, 0f, 2)
                    val footerPolicy = t.d1_2.a(t.j_2.f, centerVertically, composer, 54)
                    val footerKey = composer.T.hashCode()
                    val footerLocals = composer.l()
                    val footerMaterialized = h1.a.c(footerModifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(footerPolicy, setMeasurePolicy, composer)
                    u0.b_2.v(footerLocals, setLocals, composer)
                    if (composer.S || composer.L() != footerKey) {
                        b1.c_2.r(footerKey, composer, footerKey, setKey)
                    }
                    u0.b_2.v(footerMaterialized, setModifier, composer)
                    // CounterStep takes onPageChange and page, with 0 for previous and 1 for next.
                    // Each is rebuilt when either the callback or page changes.
                    val previousInvalid = composer.f(onPageChange) or composer.h(page)
                    var previous = composer.L()
                    if (previousInvalid || previous === emptySlot) {
                        previous = CounterStep(onPageChange, page, 0)
                        composer.j0(previous)
                    }
                    // Previous is enabled only when current is above 1, and next only when current
                    // is below pageCount. On page 3 of 3 only previous is active; with pageCount 0
                    // and page 1, neither is.
                    q0.s_2.m(
                        previous as Function0<*>, null, current > 1, null, null, null,
                        OverviewSingletons.previousPageContent, composer, 805306368, 506,
                    )
                    // Shows current, pageCount and page.total in that order with fixed text
                    // between them, so current 2, pageCount 5 and total 48 appear as 2 / 5
                    // followed by 48.
                    q0.g6_2.b(
                        current.toString() + " / " + pageCount + " \u00b7 " + page.total + " \u9898",
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        (composer.j(typography) as q0.x6_2).l,
                        composer, 0, 0, 131070,
                    )
                    val nextInvalid = composer.f(onPageChange) or composer.h(page)
                    var next = composer.L()
                    if (nextInvalid || next === emptySlot) {
                        next = CounterStep(onPageChange, page, 1)
                        composer.j0(next)
                    }
                    q0.s_2.m(
                        next as Function0<*>, null, current < pageCount, null, null, null,
                        OverviewSingletons.nextPageContent, composer, 805306368, 506,
                    )
                    // Closes the footer row, then the column opened at the start of this branch.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.T()
                }
            }

            else -> {
                val errorState = state as u0.y0_2
                val cancel = onDismiss as Function0<*>
                val onApply = onSelect as Function1<*, *>
                val scope = parameter as t.u_2
                val composer = parameter2 as u0.r_2
                var changed = parameter3 as Int
                // Same bit rule as kind 1, with the scope a t.u_2 here.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    q0.g6_2.b(
                        "\u7b5b\u9009\u505a\u9898\u8bb0\u5f55", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        (composer.j(q0.y6.a) as q0.x6_2).g,
                        composer, 6, 0, 131070,
                    )
                    // The same 8 spacing is used by the column call below and by the button row at
                    // the end.
                    val spacing = 8f
                    val filtersState = dataState
                    // CourseBlockRenderer receives both filtersState and errorState and is wrapped
                    // by c1.k_2.d under the fixed key -335112065.
                    t.d_2.b(
                        null, t.j_2.g(spacing), null, null, 0, 0,
                        c1.k_2.d(-335112065, CourseBlockRenderer(filtersState, 18, errorState), composer),
                        composer, 1572912,
                    )

                    // Each date field shows one property read from filtersState.value on this
                    // pass. Its handler is SearchInputHandler, with 1 for the start date and 2 for
                    // the end date. It captures both states, so it is rebuilt when either changes.
                    val primaryText = (filtersState.value as OverviewFilters).startDate
                    val primaryInvalid = composer.f(filtersState) or composer.f(errorState)
                    var primaryChange = composer.L()
                    val emptySlot = u0.n_2.a
                    if (primaryInvalid || primaryChange === emptySlot) {
                        primaryChange = SearchInputHandler(filtersState, errorState, 1)
                        composer.j0(primaryChange)
                    }
                    val onPrimaryChange = primaryChange as Function1<*, *>
                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                    q0.s4_2.a(
                        primaryText, onPrimaryChange, fillWidth, false, null,
                        OverviewSingletons.startDateLabel, null, null, null, null, true, 0, 0, null, null,
                        composer, 1573248, 12582912, 8257464,
                    )

                    val secondaryText = (filtersState.value as OverviewFilters).endDate
                    val secondaryInvalid = composer.f(filtersState) or composer.f(errorState)
                    var secondaryChange = composer.L()
                    if (secondaryInvalid || secondaryChange === emptySlot) {
                        secondaryChange = SearchInputHandler(filtersState, errorState, 2)
                        composer.j0(secondaryChange)
                    }
                    q0.s4_2.a(
                        secondaryText, secondaryChange as Function1<*, *>, fillWidth, false, null,
                        OverviewSingletons.endDateLabel, null, null, null, null, true, 0, 0, null, null,
                        composer, 1573248, 12582912, 8257464,
                    )

                    // The three choice rows share one pattern: a value from OverviewFilters, a
                    // fixed option list from FilterChoices, and a StateSetterLambda over
                    // filtersState whose second argument is 12, 9 or 10. Only filtersState is
                    // checked, so each handler is rebuilt only when that object changes.
                    val countingMode = (filtersState.value as OverviewFilters).basis
                    val countingOptions = FilterChoices.countingOptions
                    val countingInvalid = composer.f(filtersState)
                    var countingChange = composer.L()
                    if (countingInvalid || countingChange === emptySlot) {
                        countingChange = StateSetterLambda(filtersState, 12)
                        composer.j0(countingChange)
                    }
                    FilterChoices.FilterChoiceRow(
                        "\u7edf\u8ba1\u53e3\u5f84", countingMode, countingOptions,
                        countingChange as Function1<*, *>, composer, 6,
                    )

                    val completionStatus = (filtersState.value as OverviewFilters).status
                    val completionOptions = FilterChoices.completionOptions
                    val completionInvalid = composer.f(filtersState)
                    var completionChange = composer.L()
                    if (completionInvalid || completionChange === emptySlot) {
                        completionChange = StateSetterLambda(filtersState, 9)
                        composer.j0(completionChange)
                    }
                    FilterChoices.FilterChoiceRow(
                        "\u5b8c\u6210\u72b6\u6001", completionStatus, completionOptions,
                        completionChange as Function1<*, *>, composer, 6,
                    )

                    val firstAcScene = (filtersState.value as OverviewFilters).scene
                    val firstAcOptions = FilterChoices.firstAcOptions
                    val firstAcInvalid = composer.f(filtersState)
                    var firstAcChange = composer.L()
                    if (firstAcInvalid || firstAcChange === emptySlot) {
                        firstAcChange = StateSetterLambda(filtersState, 10)
                        composer.j0(firstAcChange)
                    }
                    FilterChoices.FilterChoiceRow(
                        "\u9996\u6b21 AC \u573a\u666f", firstAcScene, firstAcOptions,
                        firstAcChange as Function1<*, *>, composer, 6,
                    )

                    // A null error still opens and closes an empty group with key -1173745820. A
                    // non-null error uses key -1173745819 and draws its text in between.
                    val error = errorState.value as String?
                    if (error == null) {
                        composer.Z(-1173745820)
                        composer.q(false)
                    } else {
                        composer.Z(-1173745819)
                        q0.g6_2.b(
                            error, null, (composer.j(q0.x0_2.a) as q0.w0_2).w,
                            0L, 0L, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262138,
                        )
                        composer.q(false)
                    }

                    val end = h1.c_2.r
                    // scope.a places the button row with h1.c_2.r, and the row spaces its buttons
                    // by the same 8 as above.
                    val rowModifier = scope.a(h1.o_2.a, end)
                    val rowPolicy = t.d1_2.a(t.j_2.g(spacing), h1.c_2.m, composer, 6)
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = h1.a.c(rowModifier, composer)
                    val createNode = g2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    u0.b_2.v(rowPolicy, g2.j_2.f, composer)
                    u0.b_2.v(rowLocals, g2.j_2.e, composer)
                    val setKey = g2.j_2.g
                    if (composer.S || composer.L() != rowKey) {
                        b1.c_2.r(rowKey, composer, rowKey, setKey)
                    }
                    u0.b_2.v(rowMaterialized, g2.j_2.d, composer)
                    // cancel is passed straight through, with no wrapper and nothing checked.
                    q0.s_2.m(
                        cancel, null, false, null, null, null,
                        OverviewSingletons.cancelContent, composer, 805306368, 510,
                    )
                    // Apply wraps onApply with both states in ClickAction with 3, rebuilt when any
                    // of the three changes. Unlike the cancel button, it goes through q0.s_2.b.
                    val applyInvalid = composer.f(errorState) or composer.f(filtersState) or composer.f(onApply)
                    var apply = composer.L()
                    if (applyInvalid || apply === emptySlot) {
                        apply = ClickAction(onApply, filtersState, errorState, 3)
                        composer.j0(apply)
                    }
                    q0.s_2.b(
                        apply as Function0<*>, null, false, null, null, null, null, null,
                        OverviewSingletons.applyContent, composer, 805306368, 510,
                    )
                    // Closes the button row. No other node is opened in this kind, so this is its
                    // only q(true).
                    composer.q(true)
                } else {
                    composer.T()
                }
            }
        }
        // Every kind returns Unit, whether it drew or skipped.
        return Unit
    }
}
