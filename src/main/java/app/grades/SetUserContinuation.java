/*
 * Keeps the Session local and resume label for setUser across suspension. invokeSuspend records
 * the result, sets the top bit of label and calls setUser again with itself.
 */
package app.grades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link ContentRepository#setUser}. */
public final class SetUserContinuation extends ContinuationImpl {
  public Session state;
  public Object result;
  public int label;
  public final ContentRepository this$0;

  public SetUserContinuation(ContentRepository repository, ContinuationImpl completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    label |= 0x80000000;
    return this$0.setUser(null, this);
  }
}
