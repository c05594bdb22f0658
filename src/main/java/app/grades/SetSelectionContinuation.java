package app.grades;

import g7.ContinuationImpl;

public final class SetSelectionContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public int state;
    public boolean enabled;
    public ReportMapper page;
    public Object result;

    public SetSelectionContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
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
