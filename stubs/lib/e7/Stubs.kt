// Stands for kotlin.coroutines.CoroutineContext (h_2).
package e7

typealias h_2 = kotlin.coroutines.CoroutineContext
