package app.grades;

import g7.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public int state;
    public DateRangeFactory page;
    public Object result;

    public SettingsContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        this.repository = contentRepository;
        super(continuation);
    }

@Override
public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.repository.getHomeLearning(null, 0, this);
}
}
