/*
 * Holds the suspended state of ContentRepository.getContest. On resumption it stores the result,
 * marks the label and re-enters getContest with this same object.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContestContinuation extends ContinuationImpl {
    public final ContentRepository host;
    public Object result;
    public int labelBits;
    public ReportMapper owner;
    public ContestContinuation(ContentRepository host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }
    @Override
    public Object invokeSuspend(Object continuationResult) {
        this.result = continuationResult;
        // A set sign bit in labelBits tells the suspend function it is resuming this continuation
        // rather than starting a fresh call.
        this.labelBits |= 0x80000000;
        return this.host.getContest(null, this);
    }
}
