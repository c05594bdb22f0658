package app.grades;

import g7.ContinuationImpl;

public final class StorageContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public int state;
    public Object key;

    public StorageContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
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
