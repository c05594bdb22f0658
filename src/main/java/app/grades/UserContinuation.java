package app.grades;

import app.dispatch.SuspendingCollector;
import kotlin.coroutines.Continuation;
import g7.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {
    public final SuspendingCollector owner;
    public int state;
    public Object result;

    public UserContinuation(SuspendingCollector suspendingCollector, Continuation continuation) {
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
