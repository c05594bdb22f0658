// Stands for the block of androidx.lifecycle.repeatOnLifecycle: suspend CoroutineScope.() -> Unit.
package actions

typealias LifecycleBlock = suspend kotlinx.coroutines.CoroutineScope.() -> Unit
