package app.semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentFunctionCopy(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = CreateSegmentFunctionCopy(
            2,
            d8.h_2::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }

    @Override
    override fun invoke(id: Any?, prev: Any?): Any? {
        val longValue = (id as Number).toLong()
        val segment = prev as d8.i_2?
        return d8.i_2(longValue, segment, 0)
    }
}
