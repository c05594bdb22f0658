/*
 * Function reference to a two-int max on o7.a; invoke truncates both Number arguments to Int and
 * returns the larger one, boxed.
 */
package app.functions

import kotlin.jvm.internal.FunctionReferenceImpl

class MaxFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = MaxFunction(
            2,
            o7.a::class.java,
            "max",
            "max(II)I",
            1
        )
    }

    @Override
    override fun invoke(a: Any?, b: Any?): Any? {
        // A Double 2.9 becomes 2, so max(2.9, 2) returns 2; null or a non-Number argument throws
        // at the cast.
        val int1 = (a as Number).toInt()
        val int2 = (b as Number).toInt()

        return Math.max(int1, int2)
    }
}
