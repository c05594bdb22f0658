/*
 * Turns a page and refresh callback pair into one FilteredList call, supplying four callbacks
 * built over the shared holders page, query, searched and filterText. Each callback is read from
 * composer.L and is rebuilt and stored with j0 only when composer.f flags one of its holders or L
 * returns u0.n_2.a. Holders that did not change therefore keep handing FilteredList the same
 * callback object.
 */
package app.grades

import app.dispatch.MultiActionFunction
import app.dispatch.StateSetterLambda

class PagedContent(
    private val uid: Int,
    private val navigate: (Any?) -> Any?,
    private val page: u0.d1_2,
    private val query: u0.y0_2,
    private val searched: u0.y0_2,
    private val route: MonitorRoute,
    private val filterText: u0.y0_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // p0 must be a SummaryPage and p1 a zero-argument function; anything else throws
        // ClassCastException.
        val data = p0 as SummaryPage
        val refresh = p1 as () -> Any?
        val composer = composerArg as u0.r_2
        val changed = changedArg as Int
        val page = this.page
        val pageChanged = composer.f(page)
        var pageHandler = composer.L()
        val empty = u0.n_2.a
        if (pageChanged || pageHandler === empty) {
            pageHandler = IntStateUpdater(page, 1)
            composer.j0(pageHandler)
        }
        val onPageChange = pageHandler as (Any?) -> Any?
        val query = this.query
        val value = query.value as String
        val queryChanged = composer.f(query)
        var queryHandler = composer.L()
        if (queryChanged || queryHandler === empty) {
            queryHandler = StateSetterLambda(query, 4)
            composer.j0(queryHandler)
        }
        val onQueryChange = queryHandler as (Any?) -> Any?
        val searched = this.searched
        // The submit callback takes three holders, so a change in any of page, searched or query
        // rebuilds it.
        val submitChanged = composer.f(page) or composer.f(searched) or composer.f(query)
        var submitHandler = composer.L()
        if (submitChanged || submitHandler === empty) {
            submitHandler = InputTrimmer(page, query, searched, 1)
            composer.j0(submitHandler)
        }
        val onSubmit = submitHandler as () -> Any?
        val enabled = !route.course
        val filterText = this.filterText
        val filterValue = filterText.value as String
        val filterChanged = composer.f(filterText) or composer.f(page)
        var filterHandler = composer.L()
        if (filterChanged || filterHandler === empty) {
            filterHandler = MultiActionFunction(filterText, 8, page)
            composer.j0(filterHandler)
        }
        val onFilterChange = filterHandler as (Any?) -> Any?
        FilteredList(
            data,
            uid,
            refresh,
            navigate,
            onPageChange,
            value,
            onQueryChange,
            onSubmit,
            enabled,
            filterValue,
            onFilterChange,
            composer,
            ((changed shl 3) and 0x380) or (changed and 0xe),
            0,
        )
        return Unit
    }
}
