// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (invented name g7.ContinuationImpl, the same class as g7.c_2).
package g7;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends c_2 {
    protected ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
