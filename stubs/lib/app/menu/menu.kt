// Stand-in for the text context-menu builder scope under an invented name (DrawEvent): the items it collects.
package app.menu

class DrawEvent {
    @JvmField
    val items: MutableList<Any?> = mutableListOf()
}
