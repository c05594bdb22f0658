// Stand-in for androidx.compose.ui.Modifier's companion (h1.o_2.a, the empty Modifier).
package h1

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField
    val a: Modifier = Modifier
}
