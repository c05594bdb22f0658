// Stand-ins for R8's outlined helpers (shrunk names b1.HashKt, b1.c_2): the hashCode and toString steps of
// Kotlin data classes; WorkInfo.State.isFinished (b1.c_2.a).
// Stands for kotlinx.collections.immutable's EndOfChain marker (b_2.a).

package b1

object HashKt {
    /** One data-class hash step: (hash + value) * multiplier. */
    @JvmStatic
    fun hashCombine(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    @JvmStatic
    fun hashCombineBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}

object c_2 {
    /** Sets a new composite key hash on the node: remembers [hash] and applies [setter] with it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        composer.apply<Int, Any?>(value) { (setter as (Any?, Int) -> Unit)(this, it) }
    }

    /** WorkInfo.State.isFinished. */
    @JvmStatic
    fun a(state: androidx.work.WorkInfo.State): Boolean = state.isFinished

    @JvmStatic
    fun c(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    @JvmStatic
    fun e(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun g(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun o(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun v(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a).append(b).append(c).append(d)
    }
}

object b_2 {
    @JvmField
    val a: Any = Any()
}
