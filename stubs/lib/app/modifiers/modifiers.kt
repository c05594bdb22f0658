// Stand-in for a context-menu item of androidx.compose.foundation under an invented name: its click handler.
package app.modifiers

class ItemHolder(@JvmField val onClick: (app.contextmenu.ClickEvent) -> Unit)
