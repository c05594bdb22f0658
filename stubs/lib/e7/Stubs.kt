// Stands for kotlin.coroutines.Continuation (c_2) and kotlin.coroutines.CoroutineContext (h_2).
package e7

typealias c_2 = kotlin.coroutines.Continuation<*>
typealias h_2 = kotlin.coroutines.CoroutineContext
