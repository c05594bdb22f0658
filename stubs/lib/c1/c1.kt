// Stand-ins for androidx.compose.runtime.internal: ComposableLambdaImpl (c1.e_2) and rememberComposableLambda
// (c1.k_2.d). A lowered block gets the composer as u0.r_2 and its scope in the shrunk scope type (t.f1_2, t.u_2, v.c_2).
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

/**
 * The lowered block as a composable lambda's block of its own arity (the real ComposableLambda checks the arity when it
 * calls it): its composer wrapped as u0.r_2 and a real scope as its shrunk type.
 */
private fun Lowered(block: Any): Any = when (block) {
    is Function5<*, *, *, *, *, *> -> Lowered5(block)
    is Function4<*, *, *, *, *> -> Lowered4(block)
    is Function3<*, *, *, *> -> Lowered3(block)
    else -> Lowered2(block)
}

private abstract class LoweredBlock(@JvmField val block: Any) {
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass && (other as LoweredBlock).block == block

    override fun hashCode(): Int = block.hashCode()
}

private class Lowered2(block: Any) : LoweredBlock(block), (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? =
        u0.asFunction<(Any?, Any?) -> Any?>(block).invoke(u0.r_2.of(composer), changed)
}

private class Lowered3(block: Any) : LoweredBlock(block), (Any?, Composer, Int) -> Any? {
    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? =
        u0.asFunction<(Any?, Any?, Any?) -> Any?>(block).invoke(scope(p1), u0.r_2.of(composer), changed)
}

private class Lowered4(block: Any) : LoweredBlock(block), (Any?, Any?, Composer, Int) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        u0.asFunction<(Any?, Any?, Any?, Any?) -> Any?>(block).invoke(scope(p1), p2, u0.r_2.of(composer), changed)
}

private class Lowered5(block: Any) : LoweredBlock(block), (Any?, Any?, Any?, Composer, Int) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int): Any? =
        u0.asFunction<(Any?, Any?, Any?, Any?, Any?) -> Any?>(block).invoke(scope(p1), p2, p3, u0.r_2.of(composer), changed)
}

/** A real scope as the shrunk scope type the lowered code casts to. */
private fun scope(value: Any?): Any? = when (value) {
    is t.f1_2, is v.c_2, is t.u_2 -> value
    is RowScope -> t.f1_2(value)
    is androidx.compose.foundation.layout.ColumnScope -> t.u_2(value)
    is LazyItemScope -> v.c_2(value)
    else -> value
}

/**
 * The composition's forget bookkeeping (l_2): the remembered values to forget (f, add = b) and the remember observers
 * to forget (e).
 */
class l_2 {
    @JvmField
    val f: Forgotten = Forgotten()

    @JvmField
    val observers: MutableList<Any?> = mutableListOf()

    fun e(observer: Any?) {
        observers.add(observer)
    }

    class Forgotten {
        @JvmField
        val values: MutableList<Any?> = mutableListOf()

        fun b(value: Any?) {
            values.add(value)
        }
    }
}
