/*
 * Fills a lazy grid scope for one LearningPage, adding entries in a fixed order. The order is a
 * header, a search field bound to query and its callbacks, a not-found entry only when the page
 * has no items, one entry per item, and a trailing CourseBlockRenderer wired to onPage. Each fixed
 * entry gets its own GridItemBuilder index from 0 to 4. Header, search, not-found and row content
 * all receive the same isCourse.
 */
package app.grades

class LearningGridContent(val page: LearningPage, val isCourse: Boolean, val onRefresh: () -> Unit, val query: String, val onQueryChange: (Any) -> Unit, val onSearch: () -> Unit, val onOpen: (Any, Any) -> Unit, val onPage: (Any) -> Unit) :
    Function1<w.g_2, Unit> {

    override fun invoke(gridScope: w.g_2) {
        val it: w.g_2 = gridScope
        val dlItem = GridItemBuilder(0)
        // isCourse is read once, so every block in this pass sees the same value.
        val isCourse = this.isCourse
        val onRefresh = this.onRefresh
        w.g_2.n(it, dlItem,
            c1.e_2(-1985732379, HeaderItem(onRefresh, isCourse),
        true))
        w.g_2.n(it, GridItemBuilder(1),
            c1.e_2(
                -1711048740,
                SearchResultItem(
                    this.query,
                    this.onQueryChange,
                    this.onSearch,
                    isCourse
                ),
                true
            )
        )
        if (this.page.items.isEmpty()) {
            w.g_2.n(
                it,
                GridItemBuilder(2),
                c1.e_2(
                    -655475456,
                    NotFoundItem(isCourse),
                    true
                )
            )
        }
        val items = this.page.items
        // Rows get IndexedKey and ListContentType, both built over the same items list, so they
        // line up by index with the RowItem content.
        val itemFactory = listitems.IndexedKey(GridItemBuilder(3), 9, items)
        val itemKeyProvider = ListContentType(3, items)

        // One row entry is declared per item, so an empty page adds the not-found entry and zero
        // rows.
        it.c.a(items.size, w.f_2(itemFactory,
            w.g_2.e,
            itemKeyProvider,
            c1.e_2(-1117249557, RowItem(items, isCourse, this.onOpen, 0),
            true)))
        // The page block is added after the rows, whether or not there are items.
        w.g_2.n(it, GridItemBuilder(4),
            c1.e_2(
                -1588144803,
                app.course.ui.CourseBlockRenderer(this.page,
                    13,
                    this.onPage),
            true))
    }
}
