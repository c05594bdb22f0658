// Stands for ContentInViewNode's after-frame lambda of androidx.compose.foundation (CapturedLambda): recomputes the remaining scroll.
package app.grades

class CapturedLambda(val node: p.h_2?, val animation: p.d2_2, val direction: p.d_2?, val kind: Int) : () -> Unit {
    override fun invoke() {
        animation.e = p.h_2.I0(node, direction)
    }
}
