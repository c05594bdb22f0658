/*
 * Holds the suspended state of ContentRepository.listAssignments, including a validator and a key
 * kept across suspension. On resumption it re-enters listAssignments with itself.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListAssignmentsContinuation extends ContinuationImpl {
    public final ContentRepository host;
    public Object result;
    public int labelBits;
    public AssignmentValidator owner;
    public String key;
    public ListAssignmentsContinuation(ContentRepository host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }
    @Override
    public Object invokeSuspend(Object continuationResult) {
        this.result = continuationResult;
        // The sign bit marks a resumption for listAssignments.
        this.labelBits |= 0x80000000;
        return this.host.listAssignments(null, null, this);
    }
}
