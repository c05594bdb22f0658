/*
 * Wraps caller-built list content in a lazy column, passing the data, refresh callback, open
 * callback and host to the content lambda unchanged.
 */
package app.grades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 数据页共用的列表外壳：铺满全屏，16dp 内边距与条目间距。 */
@Composable
internal fun <T, K, H> DataListContent(
    data: T,
    refresh: () -> Unit,
    onOpen: (K) -> Unit,
    host: H,
    content: LazyListScope.(T, () -> Unit, (K) -> Unit, H) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The lambda runs in the lazy list's item scope, so it must add entries through
        // LazyListScope calls rather than emit composables directly.
        content(data, refresh, onOpen, host)
    }
}
