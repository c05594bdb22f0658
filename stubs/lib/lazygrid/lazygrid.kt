// Stands for LazyGridState as its scrollToItem step reads it (GridState): the same parts as the list's.
package lazygrid

class GridState {
    @JvmField
    val scrollPosition: lazylist.ScrollPosition = lazylist.ScrollPosition()

    @JvmField
    val itemAnimator: lazylist.ItemAnimator = lazylist.ItemAnimator()

    @JvmField
    var remeasurement: androidx.compose.ui.layout.Remeasurement? = null
}
