/*
 * Carries a suspended ContentRepository.login call. The non-final repository field is a second
 * slot beside the one the constructor sets. invokeSuspend stores the resumed value, flags the
 * resume and calls login with three nulls and itself.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public ContentRepository repository;
    public final ContentRepository repository2;
    public Object result;
    public int state;

    public LoginContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository2 = contentRepository;
    }

@Override
public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.repository2.login(null, null, null, this);
}
}
