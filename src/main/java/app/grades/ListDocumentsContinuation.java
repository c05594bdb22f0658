/*
 * Keeps the suspended frame of ContentRepository.listDocuments, with slots for a ReportMapper
 * draft, a dirty flag and a saved state; resuming re-enters listDocuments with this frame.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListDocumentsContinuation extends ContinuationImpl {
    public boolean dirty;
    public int state;
    public ReportMapper draft;
    public Object result;
    public int state2;
    public final ContentRepository owner;

    public ListDocumentsContinuation(ContentRepository contentRepository, ContinuationImpl frame) {
        super(frame);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit goes on state2 and leaves state unchanged.
        this.state2 |= Integer.MIN_VALUE;
        return this.owner.listDocuments(false, 0, null, this);
    }
}
