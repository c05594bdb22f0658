/*
 * Keeps the suspended frame of ContentRepository.getProblemStatuses; resuming flags the label and
 * re-enters that method, with all three leading arguments null.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProblemStatusesContinuation extends ContinuationImpl {
    public int label;
    public Object state;
    public ReportMapper result;
    public final ContentRepository owner;

    public ProblemStatusesContinuation(ContentRepository contentRepository, ContinuationImpl frame) {
        super(frame);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes into state, while the field named result holds a ReportMapper.
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getProblemStatuses(null, null, null, this);
    }
}
