package app.grades

class GamePixelIndexedColorBitmapContentViewTarget(val pageState: LearningPage, val hasMore: Boolean, val summaryContent: () -> Unit, val title: String, val summaryState: (Any) -> Unit, val headerContent: () -> Unit, val itemContent: (Any, Any) -> Unit, val footerContent: (Any) -> Unit) :
    Function1<w.g_2, Unit> {

    /**
     * Emission order is header, title, an empty placeholder only when there are no items, the item
     * rows, then the footer.
     */
    override fun invoke(gridScope: w.g_2) {
        val it: w.g_2 = gridScope
        val dlItem = GridItemBuilder(0)
        // hasMore is read once, so every block in this pass sees the same value.
        val hasMore = this.hasMore
        val summaryContent = this.summaryContent
        w.g_2.n(it, dlItem,
            c1.e_2(-1985732379, HeaderItem(summaryContent, hasMore),
        true))
        w.g_2.n(it, GridItemBuilder(1),
            c1.e_2(
                -1711048740,
                SearchResultItem(
                    this.title,
                    this.summaryState,
                    this.headerContent,
                    hasMore
                ),
                true
            )
        )
        if (this.pageState.items.isEmpty()) {
            w.g_2.n(
                it,
                GridItemBuilder(2),
                c1.e_2(
                    -655475456,
                    NotFoundItem(hasMore),
                    true
                )
            )
        }
        val items = this.pageState.items
        val itemFactory = listitems.IndexedKey(GridItemBuilder(3), 9, items)
        val itemKeyProvider = ListContentType(3, items)

        // The item count is taken from the same list the factory and key provider use. Keep them
        // one list, or indices will go out of range.
        it.c.a(items.size, w.f_2(itemFactory,
            w.g_2.e,
            itemKeyProvider,
            c1.e_2(-1117249557, RowItem(items, hasMore, this.itemContent, 0),
            true)))
        w.g_2.n(it, GridItemBuilder(4),
            c1.e_2(
                -1588144803,
                app.course.ui.CourseBlockRenderer(this.pageState,
                    13,
                    this.footerContent),
            true))
    }
}
