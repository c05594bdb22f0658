// Stands for androidx.compose.ui.text.TextStyle (Key) and its resolveDefaults (KeyDefaults.resolve).
package app.activityresult

typealias Key = androidx.compose.ui.text.TextStyle

object KeyDefaults {
    @JvmStatic
    fun resolve(style: Key, direction: androidx.compose.ui.unit.LayoutDirection): Key =
        androidx.compose.ui.text.resolveDefaults(style, direction)
}
