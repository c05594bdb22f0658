/*
 * Carries a suspended ContentRepository.ensureLogin call, with a timestamp slot kept between
 * suspensions. invokeSuspend stores the resumed value, sets state's sign bit and calls ensureLogin
 * again with itself.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnsureLoginContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public int state;
    public long timestamp;
    public Object result;

    public EnsureLoginContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

@Override
public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.repository.ensureLogin(this);
}
}
