package app.grades;

import g7.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public int state;
    public DateRangeFactory page;
    public Object result;

    public SettingsContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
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
