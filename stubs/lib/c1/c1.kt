// Stand-ins for androidx.compose.runtime.internal: ComposableLambdaImpl (c1.e_2) and rememberComposableLambda
// (c1.k_2.d). A lowered block gets the composer as u0.r_2 and its scope in the shrunk scope type (t.f1_2, v.c_2).
package c1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda: the real ComposableLambda does the restart-group and recomposition work; the lowered block it
 * runs gets the composer as u0.r_2 and its scopes as the shrunk scope types.
 */
class e_2 private constructor(@JvmField val real: ComposableLambda) : ComposableLambda by real {
    /** ComposableLambdaImpl(key, block, tracked): the form of the compiler's singletons. */
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, Lowered(block)))

    override fun equals(other: Any?): Boolean = other is e_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        internal fun remembered(composer: Composer, key: Int, block: Any): e_2 =
            e_2(composableLambda(composer, key, true, Lowered(block)))
    }
}

/** rememberComposableLambda. */
object k_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): e_2 = e_2.remembered(composer, key, block)
}

/** Calls a lowered block with the composer wrapped as u0.r_2 and real scopes wrapped as their shrunk types. */
private class Lowered(private val block: Any) :
    (Composer, Int) -> Any?,
    (Any?, Composer, Int) -> Any?,
    (Any?, Any?, Composer, Int) -> Any?,
    (Any?, Any?, Any?, Composer, Int) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? =
        (block as (Any?, Any?) -> Any?).invoke(u0.r_2.of(composer), changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?) -> Any?).invoke(scope(p1), u0.r_2.of(composer), changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?).invoke(scope(p1), p2, u0.r_2.of(composer), changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(scope(p1), p2, p3, u0.r_2.of(composer), changed)

    override fun equals(other: Any?): Boolean = other is Lowered && other.block == block

    override fun hashCode(): Int = block.hashCode()

    private fun scope(value: Any?): Any? = when (value) {
        is t.f1_2, is v.c_2 -> value
        is RowScope -> t.f1_2(value)
        is LazyItemScope -> v.c_2(value)
        else -> value
    }
}
