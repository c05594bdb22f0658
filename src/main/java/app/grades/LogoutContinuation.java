/*
 * Carries a suspended ContentRepository.logout call. invokeSuspend puts the resumed value in key,
 * sets state's sign bit and calls logout again with this continuation.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public int state;
    public Object key;

    public LogoutContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

@Override
public final Object invokeSuspend(Object result) {
    this.key = result;
    this.state |= Integer.MIN_VALUE;
    return this.repository.logout(this);
}
}
