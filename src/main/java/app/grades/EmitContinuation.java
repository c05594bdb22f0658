/*
 * Carries a suspended SuspendingCollector.emit call. invokeSuspend records the value it is resumed
 * with, sets the sign bit of state and calls emit again with a null value and this continuation.
 */
package app.grades;

import app.dispatch.SuspendingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final SuspendingCollector owner;
    public int state;
    public Object result;

    public EmitContinuation(SuspendingCollector suspendingCollector, Continuation continuation) {
        super(continuation);
        this.owner = suspendingCollector;
    }

@Override
public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
}
}
