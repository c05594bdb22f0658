/*
 * Wraps one of three suspend actions behind a no-argument invoke, chosen by mode. The actions are
 * a repository login, a read of a store's data and version into shared refs, or a transform
 * applied to a store's data under a given coroutine context. Modes 0 and 1 return Unit, and the
 * transform mode returns the new data.
 */
package app.grades

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class DataStoreLambda : suspend () -> Any? {
    val mode: Int
    val owner: Any?
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(viewModel: MonitorViewModel, account: String, password: String, uid: String) {
        mode = 0
        owner = viewModel
        first = account
        second = password
        third = uid
    }

    constructor(data: Ref.ObjectRef<Any?>, store: x3.x_2, version: Ref.IntRef) {
        mode = 1
        owner = null
        first = data
        second = store
        third = version
    }

    constructor(store: x3.x_2, context: CoroutineContext, transform: suspend (Any?) -> Any?) {
        mode = 2
        owner = null
        first = store
        second = context
        third = transform
    }

    override suspend fun invoke(): Any? {
        when (mode) {
            0 -> {
                val viewModel = owner as MonitorViewModel
                // The login result is dropped, so this branch falls through to return Unit.
                viewModel.repository.login(
                    account = first as String,
                    password = second as String,
                    code = third as String,
                )
            }

            1 -> {
                val data = first as Ref.ObjectRef<Any?>
                val state = second as x3.x_2
                val version = third as Ref.IntRef
                try {
                    // data is filled before version is read, so if either step throws x3.b_2 the
                    // recovery call receives whatever data holds at that moment.
                    data.element = state.i()
                    version.element = state.g().a()
                } catch (error: x3.b_2) {
                    // a corrupt store is overwritten with the current value
                    version.element = state.j(data.element, true)
                }
            }

            else -> {
                val state = first as x3.x_2
                val context = second as CoroutineContext
                val transform = third as suspend (Any?) -> Any?
                val alwaysEmit = x3.x_2.f(state, true)
                val newData = withContext(context, androidx.lifecycle.g0_2(transform, alwaysEmit, null))
                // The hash of alwaysEmit.b, taken as 0 when b is null, is compared with
                // alwaysEmit.c, and any mismatch raises the error below.
                if (
                    (alwaysEmit.b?.hashCode() ?: 0) != alwaysEmit.c
                ) {
                    error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                }
                // Writes back only when the result differs by equals from b, so a transform that
                // returns equal data causes no store write.
                if (alwaysEmit.b != newData) {
                    state.j(newData, true)
                }
                return newData
            }
        }
        return Unit
    }
}
