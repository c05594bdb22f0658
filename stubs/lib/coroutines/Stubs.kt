// Stands for kotlin.coroutines.Continuation and kotlin.coroutines.EmptyCoroutineContext.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Every continuation here is used untyped (the code passes Any? through), so T is not carried. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Continuation<T> = kotlin.coroutines.Continuation<*>

object EmptyContext {
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}
