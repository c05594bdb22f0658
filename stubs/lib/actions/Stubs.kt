// Stands for the block of androidx.lifecycle.repeatOnLifecycle: suspend CoroutineScope.() -> Unit.
package actions

typealias LifecycleBlock = suspend kotlinx.coroutines.CoroutineScope.() -> Unit

/** The focus-gained step of a bring-into-view node (FocusNode): brings the node into view (the second argument is unused). */
suspend fun performAction(node: gestures.FocusNode, rect: Any?) {
    node.requester.bringIntoView()
}
