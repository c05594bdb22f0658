// Stands for Guava's ListenableFuture: a(listener, executor) is addListener.
package t5;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public interface a<V> extends ListenableFuture<V> {
  void a(Runnable listener, Executor executor);

  @Override
  default void addListener(Runnable listener, Executor executor) {
    a(listener, executor);
  }
}
