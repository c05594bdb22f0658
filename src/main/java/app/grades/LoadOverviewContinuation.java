package app.grades;

public final class LoadOverviewContinuation extends g7.c_2 {
    public int state;
    public Object result;
    public final ContentRepository owner;

    public LoadOverviewContinuation(ContentRepository contentRepository, g7.c_2 frame) {
        super(frame);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshUser(this);
    }
}
