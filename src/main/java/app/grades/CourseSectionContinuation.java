package app.grades;

public final class CourseSectionContinuation extends g7.c_2 {
    public final ContentRepository host;
    public Object result;
    public int labelBits;
    public ReportMapper owner;
    public CourseSectionContinuation(ContentRepository host, g7.c_2 continuation) {
        super(continuation);
        this.host = host;
    }
    @Override
    public Object invokeSuspend(Object continuationResult) {
        this.result = continuationResult;
        this.labelBits |= 0x80000000;
        return this.host.getCourseSection(null, null, this);
    }
}
