/*
 * Carries a suspended ContentRepository.request call, holding a timestamp, a count and a
 * ProblemLoadException between suspensions. invokeSuspend saves the resumed value, sets state's
 * sign bit and calls request again with two nulls and itself.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public int state;
    public long timestamp;
    public ProblemLoadException page;
    public Object result;
    public int count;

    public RequestContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

@Override
public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.repository.request(null, null, this);
}
}
