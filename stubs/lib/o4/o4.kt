// Stand-in for androidx.compose.foundation.gestures.MouseWheelScrollingLogic (o4.b_2): c(scope, delta) is its scrollBy
// of a wheel delta in a scroll scope, handed to ScrollScope.scrollBy; it returns the part used.
package o4

class b_2 {
    fun c(scope: p.o1_2, delta: Float): Float = scope.scrollBy(delta)
}
