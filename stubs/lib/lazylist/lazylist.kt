// Stand-in for androidx.compose.foundation.lazy.LazyListScope under an invented name (ListContent): the real scope, with
// item and items taking the lowered composable lambdas (item's last argument is the default mask of key and contentType).
package lazylist

import androidx.compose.foundation.lazy.LazyListScope

class ListContent(@JvmField val real: LazyListScope) : LazyListScope by real {
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: c1.e_2) =
        real.items(count, key, contentType, u0.asFunction(content))

    companion object {
        @JvmStatic
        fun item(scope: ListContent, key: Any?, content: c1.e_2, defaults: Int) =
            scope.real.item(if (defaults and 1 != 0) null else key, null, u0.asFunction(content))
    }
}
