/*
 * Keeps the saved url, tid, page and resume label for getAssignmentProgress across suspension. On
 * resume, it records the result and calls that method again with itself as the continuation.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link ContentRepository#getAssignmentProgress}. */
public final class AssignmentProgressContinuation extends ContinuationImpl {
  public String url;
  public String tid;
  public AssignmentValidator page;
  public Object result;
  public int label;
  public final ContentRepository this$0;

  public AssignmentProgressContinuation(ContentRepository repository, ContinuationImpl completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // Sets only the top bit of label before re-entering, so the lower bits still hold the saved
    // resume point.
    label |= 0x80000000;
    return this$0.getAssignmentProgress(null, this);
  }
}
