/*
 * Acts as a four-argument composable body whose kind picks one of two screens. With kind 0 it
 * reads the list in source, keeps three callbacks in the composer's slots and passes them, with
 * the page and its refresh callback, to AssignmentList. With any other kind it picks a lifecycle
 * state and builds three values from the saved-state and store-owner arguments and the map in
 * extra. It hands those and a content lambda to u0.b_2.b. The argument types depend on kind, so a
 * caller must pass the matching set or the casts throw ClassCastException.
 */
package app.grades

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.dispatch.ActionDispatcher
import app.dispatch.ContentLambda
import app.dispatch.PreviousPageAction
import app.grades.AssignmentScreens.AssignmentList

class ComposeContent(
    private val source: Any?,
    private val kind: Int,
    private val extra: Any?,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val items        = source as MutableState<List<*>>
                val onSelected   = extra as Function1<Any?, Any?>
                val page         = p1 as AssignmentPage
                val onRefresh    = p2 as Function0<Unit>
                val composer     = p3 as u0.r_2
                val flags        = p4 as Int
                // The count is read from the state on each invocation, so AssignmentList gets the
                // list's current length.
                val pageSize     = items.value.size

                // Remembered callbacks are rebuilt only when their inputs change.
                val itemsChanged = composer.f(items)
                var reloadItems = composer.L()
                // A new PreviousPageAction is made and stored when the check on items returns true
                // or the slot holds the u0.n_2.a marker; otherwise the stored one is reused.
                if (itemsChanged || reloadItems === u0.n_2.a) {
                    reloadItems = PreviousPageAction(items, 4)
                    composer.j0(reloadItems)
                }

                // Uses or, not ||, so both checks run every time, whatever the first returns.
                val pageChanged = composer.h(page) or composer.f(items)
                var onCourseTap = composer.L()
                if (pageChanged || onCourseTap === u0.n_2.a) {
                    onCourseTap = ActionDispatcher(page, 5, items)
                    composer.j0(onCourseTap)
                }

                val selectionChanged = composer.f(onSelected)
                var onPageLoad = composer.L()
                if (selectionChanged || onPageLoad === u0.n_2.a) {
                    onPageLoad = ResultCallback(0, onSelected)
                    composer.j0(onPageLoad)
                }

                AssignmentList(
                    page,
                    pageSize,
                    onRefresh,
                    reloadItems as Function0<Unit>,
                    onCourseTap as Function0<Unit>,
                    onPageLoad as Function1<Any?, Any?>,
                    composer,
                    (flags and 14) or ((flags shl 3) and 896),
                )
            }
            else -> {
                val intentField      = source as l.r1_2
                val localizedContent = extra as Map<*, *>
                val savedStateReg    = p1 as k.j_2
                val storeOwner       = p2 as k4.c_2
                val composer         = p3 as Composer
                p4 as Int

                val lifecycleState =
                    if (intentField.a_2.b() == intentField.d.value) Lifecycle.State.RESUMED
                    else Lifecycle.State.STARTED

                u0.b_2.b(
                    arrayOf(
                        e4.d_2.a.a(e5.x_2.G(lifecycleState, composer)),
                        l4.a.a.a(savedStateReg),
                        k4.f_2.a.a(b7.a0_2.u(Pair(storeOwner::class, storeOwner.key), localizedContent)),
                    ),
                    c1.k_2.d(-1734941436, ContentLambda(11, 0L, storeOwner), composer),
                    composer,
                    56,
                )
            }
        }
    }
}
