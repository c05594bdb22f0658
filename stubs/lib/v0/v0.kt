// Stand-ins for androidx.compose.runtime's movable-content classes: MovableContent (v0.a) and the composer's
// movable-content reference holder (v0.b_2).
@file:OptIn(InternalComposeApi::class)

package v0

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContent

/** A movable content. */
class a(@JvmField val a: MovableContent<Any?>)

/** The movable content being inserted (b) and whether a state is being resumed (e). */
class b_2 {
    @JvmField var b: a? = null
    @JvmField var e: Boolean = false
}

// Also the change list's operation stack (Operations; f0 = push) and Operation.DeactivateCurrentGroup (i_2.c).
class Operations {
    @JvmField
    val stack: MutableList<Any?> = mutableListOf()

    fun f0(operation: Any?) {
        stack.add(operation)
    }
}

object DeactivateCurrentGroup

object i_2 {
    @JvmField
    val c: Any = DeactivateCurrentGroup
}
