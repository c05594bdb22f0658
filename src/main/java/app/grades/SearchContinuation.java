/*
 * Carries a suspended ContentRepository.search call, holding a flag and a ReportMapper between
 * suspensions. invokeSuspend saves the resumed value, flags the resume and calls search with null,
 * false, 0, null, null and itself.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public int state;
    public boolean enabled;
    public ReportMapper page;
    public Object result;

    public SearchContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

@Override
public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.repository.search(null, false, 0, null, null, this);
}
}
