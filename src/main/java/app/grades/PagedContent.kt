package app.grades

import app.dispatch.MultiActionFunction
import app.dispatch.StateSetterLambda

class PagedContent(
    private val summaryPage: Int,
    private val list: (Any?) -> Any?,
    private val validateNodes: u0.d1_2,
    private val uid: u0.y0_2,
    private val preSeededArgs: u0.y0_2,
    private val totalUsage: MonitorRoute,
    private val filterText: u0.y0_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, hierarchy2: Any?, buildDir: Any?): Any? {
        val data = p0 as SummaryPage
        val refresh = p1 as () -> Any?
        val composer = hierarchy2 as u0.r_2
        val changed = buildDir as Int
        val validateNodes = this.validateNodes
        val nodesChanged = composer.f(validateNodes)
        var pageHandler = composer.L()
        val empty = u0.n_2.a
        if (nodesChanged || pageHandler === empty) {
            pageHandler = IntStateUpdater(validateNodes, 1)
            composer.j0(pageHandler)
        }
        val onPageChange = pageHandler as (Any?) -> Any?
        val uid = this.uid
        val value = uid.value as String
        val uidChanged = composer.f(uid)
        var uidHandler = composer.L()
        if (uidChanged || uidHandler === empty) {
            uidHandler = StateSetterLambda(uid, 4)
            composer.j0(uidHandler)
        }
        val onUidChange = uidHandler as (Any?) -> Any?
        val preSeededArgs = this.preSeededArgs
        val submitChanged = composer.f(validateNodes) or composer.f(preSeededArgs) or composer.f(uid)
        var submitHandler = composer.L()
        if (submitChanged || submitHandler === empty) {
            submitHandler = InputTrimmer(validateNodes, uid, preSeededArgs, 1)
            composer.j0(submitHandler)
        }
        val onSubmit = submitHandler as () -> Any?
        val enabled = !totalUsage.course
        val filterText = this.filterText
        val filterValue = filterText.value as String
        val filterChanged = composer.f(filterText) or composer.f(validateNodes)
        var filterHandler = composer.L()
        if (filterChanged || filterHandler === empty) {
            filterHandler = MultiActionFunction(filterText, 8, validateNodes)
            composer.j0(filterHandler)
        }
        val onFilterChange = filterHandler as (Any?) -> Any?
        FilteredList(
            data,
            summaryPage,
            refresh,
            list,
            onPageChange,
            value,
            onUidChange,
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
