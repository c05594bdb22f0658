// Stand-in for androidx.compose.foundation's platform text context-menu items (c0.b_2.a): adds the platform's
// text-processing items of the selected text to the menu (none under this host).
package c0

object b_2 {
    @JvmStatic
    fun a(menu: d0.a, context: android.content.Context, editable: Boolean, text: String, selection: Long) {
        menu.a.a(ProcessTextItem(text, editable, selection))
    }

    /** The "process text" item: the selected text, whether it may be replaced, and the packed selection. */
    class ProcessTextItem(@JvmField val text: String, @JvmField val editable: Boolean, @JvmField val selection: Long)
}
