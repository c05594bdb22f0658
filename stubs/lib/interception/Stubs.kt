// Stands for kotlin.coroutines.intrinsics.intercepted.
package interception

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object ContinuationSupport {
    fun intercepted(cont: Continuation<Any?>): Continuation<Any?> = cont.intercepted()
}
