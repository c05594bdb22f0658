// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive under its shrunk name (w.a): the minimum cell
// size in dp (a).
package w

class a(@JvmField val a: Float)
