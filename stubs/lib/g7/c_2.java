// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (shrunk name g7.c_2): the real class.
package g7;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected c_2(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
