// Stand-in for kotlin.coroutines.CombinedContext under an invented name (its arguments are element, then the rest):
// the standard library's plus builds the same context.
package app.context

import kotlin.coroutines.CoroutineContext

class CombinedContext(element: CoroutineContext.Element, left: CoroutineContext) : CoroutineContext by (left + element)
