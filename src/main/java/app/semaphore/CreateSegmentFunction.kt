/*
 * Function reference to createSegment on d8.h_2 whose invoke converts the id to Long and builds a
 * new d8.i_2 from it, the previous segment and 0.
 */
package app.semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = CreateSegmentFunction(
            2,
            d8.h_2::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }

    @Override
    override fun invoke(id: Any?, prev: Any?): Any? {
        val longId = (id as Number).toLong()
        // prev may be null and is passed on as it is; a non-null value of another type throws at
        // the cast.
        val previousSegment = prev as d8.i_2?

        return d8.i_2(longId, previousSegment, 0)
    }
}
