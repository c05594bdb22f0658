// Stand-in for material3's drawer animation block under an invented name (AnchorTask): the launch block that closes
// (kind 0) or opens a DrawerState.
package app.anchors

import kotlinx.coroutines.CoroutineScope

class AnchorTask(private val state: app.material.DrawerState, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) state.close() else state.open()
    }
}
