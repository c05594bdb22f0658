package app.grades;

public final class LoadSummaryContinuation extends g7.c_2 {
    public int label;
    public Object state;
    public ReportMapper result;
    public final ContentRepository owner;

    public LoadSummaryContinuation(ContentRepository contentRepository, g7.c_2 frame) {
        super(frame);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getProblemStatuses(null, null, null, this);
    }
}
