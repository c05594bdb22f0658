// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (v.c_2) and LazyListScope (v.g_2: n = item, o = items).
package v

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** A LazyItemScope: the real one it wraps. */
class c_2(@JvmField val real: LazyItemScope) : LazyItemScope by real {
    override fun equals(other: Any?): Boolean = other is c_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}

/** A LazyListScope: the real one it wraps; lowered list content adds its items through it. */
class g_2(@JvmField val real: LazyListScope) : LazyListScope by real {
    /** items(count, key, contentType, itemContent) with lowered (index) lambdas and a composable lambda (c1.e_2). */
    fun o(count: Int, key: Any?, contentType: Any?, content: Any) = real.items(
        count,
        key?.let { u0.asFunction<(Int) -> Any>(it) },
        u0.asFunction<(Int) -> Any?>(contentType ?: { _: Int -> null }),
        u0.asFunction<@Composable LazyItemScope.(Int) -> Unit>(content),
    )

    companion object {
        /** item(key, content) with the default mask (bit 0: no key). */
        @JvmStatic
        fun n(scope: g_2, key: Any?, content: Any, defaults: Int) =
            scope.real.item(if (defaults and 1 != 0) null else key, content = u0.asFunction<@Composable LazyItemScope.() -> Unit>(content))
    }
}

/** A lazy layout's measure policy (v.k_2): a(measureScope, constraints) measures with the item provider. */
fun interface k_2 {
    fun a(scope: x.v_2, constraints: Long): androidx.compose.ui.layout.MeasureResult
}
