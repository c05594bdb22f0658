/*
 * Keeps the suspended frame of ContentRepository.refreshUser, which takes only the continuation;
 * resuming stores the result, flags the state and re-enters the method.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshUserContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final ContentRepository owner;

    public RefreshUserContinuation(ContentRepository contentRepository, ContinuationImpl frame) {
        super(frame);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit, so 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshUser(this);
    }
}
