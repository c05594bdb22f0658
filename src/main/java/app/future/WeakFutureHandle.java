/*
 * Future handle that forwards its calls to an inner FutureImpl while holding its FutureHolder only
 * weakly. A successful cancel also clears the holder's listener and executor and calls set(null)
 * on its future, as long as the holder has not been collected.
 */
package app.future;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureHandle implements t5.a {
  public final FutureImpl delegate = new FutureImpl(this);
  public final WeakReference ref;

  public WeakFutureHandle(FutureHolder holder) {
    this.ref = new WeakReference<>(holder);
  }

  @Override
  public final void a(Runnable listener, Executor executor) {
    this.delegate.a(listener, executor);
  }

  @Override
  public final boolean cancel(boolean mayInterrupt) {
    // The holder is read before cancelling; if it was already collected, only the delegate is
    // cancelled.
    FutureHolder holder = (FutureHolder) this.ref.get();
    boolean cancelled = this.delegate.cancel(mayInterrupt);
    if (cancelled && holder != null) {
      holder.listener = null;
      holder.executor = null;
      holder.future.set(null);
    }

    return cancelled;
  }

  @Override
  public final Object get() throws InterruptedException {
    return this.delegate.get();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
    return this.delegate.get(timeout, unit);
  }

  @Override
  public final boolean isCancelled() {
    // The handle counts as cancelled when the delegate's value holds a Cancellation object.
    return this.delegate.value instanceof Cancellation;
  }

  @Override
  public final boolean isDone() {
    return this.delegate.isDone();
  }

  @Override
  public final String toString() {
    return this.delegate.toString();
  }
}
