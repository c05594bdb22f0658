/*
 * Keeps the suspended frame of ContentRepository.getNativeResult; resuming flags the label and
 * re-enters that method with this frame.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NativeResultContinuation extends ContinuationImpl {
    public int label;
    public Object state;
    public ReportMapper result;
    public final ContentRepository owner;

    public NativeResultContinuation(ContentRepository contentRepository, ContinuationImpl frame) {
        super(frame);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes into state, while result holds a ReportMapper.
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getNativeResult(null, this);
    }
}
