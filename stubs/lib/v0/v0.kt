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
