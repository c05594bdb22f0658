/*
 * Fills the assignment list. It always adds a header item, then an empty-state item when the page
 * has no items. It then adds one row per page item, with keys and content types derived from the
 * item list, and always ends with a footer item. The header, footer and load-more callbacks,
 * together with mode, go to their own items. onItemClick goes to each row's renderer.
 */
package app.grades

import composable.ComposableBlock
import app.dispatch2.ValueMapper
import lazylist.ListContent
import listitems.IndexedKey

class LazyColumnBuilder(
    @JvmField val page: AssignmentPage,
    @JvmField val headerAction: Function0<Unit>,
    @JvmField val mode: Int,
    @JvmField val onItemClick: m7.c_2<Any?, Unit>,
    @JvmField val footerAction: Function0<Unit>,
    @JvmField val loadMore: Function0<Unit>,
) : Function1<ListContent, Unit> {
    override fun invoke(scope: ListContent) {
        scope.assignmentsHeaderItem(headerAction)
        val page = this.page
        val empty = page.items.isEmpty()
        val mode = this.mode
        // Even when the list is empty, items is still called with a size of zero and the footer is
        // still added after the empty-state item.
        if (empty) {
            scope.emptyAssignmentsItem(page, mode)
        }
        val items = page.items
        val keySelector = ValueMapper(17)
        val size = items.size
        val key = IndexedKey(keySelector, 3, items)
        val contentType = ItemContentType(1, items)
        val itemContent = ProblemListRenderer(1, items, onItemClick)
        // The key, content type and row content are all built from the same items list, so they
        // cover the same indices as size.
        scope.items(size, key, contentType, ComposableBlock(802480018, itemContent, true))
        val footer = PageItemContent(footerAction, mode, loadMore, page)
        ListContent.item(scope, null, ComposableBlock(759691972, footer, true), 3)
    }

}
