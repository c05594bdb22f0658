// Stand-ins for material3 under invented names: DrawerState (open / close), SheetValue, SheetState with its
// anchored-draggable state's confirmValueChange, and the sheet's launch blocks (SheetTask: kind 7 partialExpand).
package app.material

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class DrawerState(initiallyOpen: Boolean = false) {
    val isOpen = mutableStateOf(initiallyOpen)

    fun open() {
        isOpen.value = true
    }

    fun close() {
        isOpen.value = false
    }
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

class SheetState(confirmValueChange: (Any?) -> Any? = { true }) {
    @JvmField
    val draggableState: DraggableState = DraggableState(confirmValueChange)

    val currentValue = mutableStateOf(SheetValue.Hidden)

    class DraggableState(@JvmField val confirmValueChange: (Any?) -> Any?)
}

class SheetTask(private val state: SheetState, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.currentValue.value = if (kind == 7) SheetValue.PartiallyExpanded else SheetValue.Hidden
    }
}
