package app.grades;

/** Continuation state for {@link ContentRepository#setUser}. */
public final class FetchContinuation extends g7.c_2 {
  public Session state;
  public Object result;
  public int label;
  public final ContentRepository this$0;

  public FetchContinuation(ContentRepository repository, g7.c_2 completion) {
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
