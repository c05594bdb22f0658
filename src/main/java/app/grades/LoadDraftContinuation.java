package app.grades;

public final class LoadDraftContinuation extends g7.c_2 {
    public boolean dirty;
    public int state;
    public ReportMapper draft;
    public Object result;
    public int state2;
    public final ContentRepository owner;

    public LoadDraftContinuation(ContentRepository contentRepository, g7.c_2 frame) {
        super(frame);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state2 |= Integer.MIN_VALUE;
        return this.owner.listDocuments(false, 0, null, this);
    }
}
