// Stand-in for a merged launch block of androidx.compose (a2.r0_2): kind 11 animates an Animatable<Float> back to 0.
package a2

import kotlinx.coroutines.CoroutineScope

class r0_2(private val target: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (target) {
            is l.c_2 -> target.a.animateTo(0f)
        }
    }
}
