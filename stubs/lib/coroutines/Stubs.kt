// Stands for kotlin.coroutines.Continuation.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

/** Every continuation here is used untyped (the code passes Any? through), so T is not carried. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Continuation<T> = kotlin.coroutines.Continuation<*>

// Also kotlinx.coroutines' launch with its default mask (CoroutineBuilders.launch: null context/start mean the defaults).
object CoroutineBuilders {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?,
        block: Any,
        defaults: Int,
    ): kotlinx.coroutines.Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
