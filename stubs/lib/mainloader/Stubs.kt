// Stands for kotlinx.coroutines.internal.MainDispatcherLoader: its dispatcher is Dispatchers.Main.
package mainloader

import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherLoader {
    val dispatcher: MainCoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
}
