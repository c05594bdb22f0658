// Stands for the owner of a scoped block (Controller): the block a coroutineScope runs.
package controller

class Controller(@JvmField val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
