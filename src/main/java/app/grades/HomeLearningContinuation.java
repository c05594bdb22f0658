/*
 * Carries a suspended ContentRepository.getHomeLearning call and keeps a DateRangeFactory between
 * suspensions. invokeSuspend saves the resumed value, sets state's sign bit and calls
 * getHomeLearning again with null, 0 and itself.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeLearningContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public int state;
    public DateRangeFactory page;
    public Object result;

    public HomeLearningContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

@Override
public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.repository.getHomeLearning(null, 0, this);
}
}
