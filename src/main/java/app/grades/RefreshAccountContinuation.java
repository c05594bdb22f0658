/*
 * Carries a suspended ContentRepository.refreshAccount call, with a list, a page number and a
 * timestamp held between suspensions. invokeSuspend records the resumed value, flags the resume in
 * state and calls refreshAccount again with itself.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class RefreshAccountContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public int state;
    public ArrayList items;
    public int page;
    public long timestamp;
    public Object result;

    public RefreshAccountContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

@Override
public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.repository.refreshAccount(this);
}
}
