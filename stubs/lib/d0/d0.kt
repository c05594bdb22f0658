// Stand-in for androidx.compose.foundation's text context-menu builder (d0.a): its item list (a, add = a(item)).
package d0

class a {
    @JvmField
    val a: Items = Items()

    class Items {
        @JvmField
        val items: MutableList<Any?> = mutableListOf()

        fun a(item: Any?) {
            items.add(item)
        }
    }
}
