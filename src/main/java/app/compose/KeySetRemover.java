/*
 * Removes one key from a shared key set on disposal. When the key was present and is not in
 * retainedKeys, it invokes each ScopedEntry callback in the listeners state with that key, last
 * first. Unlike EffectDisposer, it does not check whether any NavEntry still uses the key.
 */
package app.compose;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import u0.g0_2;
import u0.y0_2;

public final class KeySetRemover implements g0_2 {
  public final Set keySet;

  public final Object key;

  public final Set retainedKeys;

  public final y0_2 listeners;

  public KeySetRemover(Set keySet, Object key, Set keys, y0_2 listeners) {
    this.keySet = keySet;
    this.key = key;
    this.retainedKeys = keys;
    this.listeners = listeners;
  }

  @Override
  public final void a() {
    Set keySet = this.keySet;
    Object key = this.key;
    // The key leaves keySet even when it is retained; only the notification depends on
    // retainedKeys.
    boolean removed = keySet.remove(key);

    if (!this.retainedKeys.contains(key) && removed) {
      List value = (List) this.listeners.getValue();
      if (value instanceof RandomAccess) {
        // Notify the listeners in reverse order.
        for (int index = value.size() - 1; index >= 0; index--) {
          ((ScopedEntry) value.get(index)).callback.invoke(key);
        }
      } else {
        Iterator iterator = CollectionsKt.asReversed(value).iterator();
        while (iterator.hasNext()) {
          ((ScopedEntry) iterator.next()).callback.invoke(key);
        }
      }
    }
  }
}
