// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (v.c_2).
package v

import androidx.compose.foundation.lazy.LazyItemScope

/** A LazyItemScope: the real one it wraps. */
class c_2(@JvmField val real: LazyItemScope) : LazyItemScope by real {
    override fun equals(other: Any?): Boolean = other is c_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
