// Stand-in for androidx.compose.ui.draw.DrawResult under an invented name: the draw block a cache scope hands back.
package app.draw

class DrawResult(@JvmField val block: (Any?) -> Any?)
