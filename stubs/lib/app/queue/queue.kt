// Stand-in for kotlinx.coroutines' ThreadState under an invented name (LoadState): the thread-context elements being
// updated (elements) and their saved values (values).
package app.queue

import kotlin.coroutines.CoroutineContext

class LoadState(val context: CoroutineContext, size: Int) {
    val values: Array<Any?> = arrayOfNulls(size)
    val elements: Array<CoroutineContext.Element?> = arrayOfNulls(size)
}
