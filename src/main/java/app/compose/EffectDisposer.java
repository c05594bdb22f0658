/*
 * Releases one key when its effect is disposed. It gathers the contentKey of every NavEntry in the
 * entries state. If none of them matches the key, the key was still in keys, and the key is not in
 * retainedKeys, it invokes every ScopedEntry callback in the listeners state with the key, last
 * first.
 */
package app.compose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import u0.g0_2;
import u0.y0_2;

public final class EffectDisposer implements g0_2 {
  public final Object key;
  public final Set keys;
  public final Set retainedKeys;
  public final y0_2 entries;
  public final y0_2 listeners;

  public EffectDisposer(Object key, Set keys, Set retainedKeys, y0_2 entries, y0_2 listeners) {
    this.key = key;
    this.keys = keys;
    this.retainedKeys = retainedKeys;
    this.entries = entries;
    this.listeners = listeners;
  }

  @Override
  public final void a() {
    List value = (List) this.entries.getValue();
    ArrayList contentKeys;
    if (value instanceof RandomAccess) {
      contentKeys = new ArrayList<>(value.size());
      int size = value.size();
      for (int index = 0; index < size; index++) {
        contentKeys.add(((NavEntry) value.get(index)).contentKey);
      }
    } else {
      // Gathers the contentKeys the same way for lists without random access, walking an iterator
      // instead of indexing.
      contentKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
      Iterator iterator = value.iterator();
      while (iterator.hasNext()) {
        contentKeys.add(((NavEntry) iterator.next()).contentKey);
      }
    }

    Object key = this.key;
    // The key is released only when no entry uses it any more and it is not retained.
    boolean removed = !contentKeys.contains(key) && this.keys.remove(key);
    // Because && short-circuits, keys.remove runs only when no entry holds the key, so a key that
    // is still shown stays in keys. Example: contentKeys [A, B] with key C, where C is in keys and
    // not retained, removes C and notifies the listeners.
    if (removed && !this.retainedKeys.contains(key)) {
      List listeners = (List) this.listeners.getValue();
      if (listeners instanceof RandomAccess) {
        for (int index = listeners.size() - 1; index >= 0; index--) {
          ((ScopedEntry) listeners.get(index)).callback.invoke(key);
        }
      } else {
        Iterator iterator = CollectionsKt.asReversed(listeners).iterator();
        while (iterator.hasNext()) {
          ((ScopedEntry) iterator.next()).callback.invoke(key);
        }
      }
    }
  }
}
