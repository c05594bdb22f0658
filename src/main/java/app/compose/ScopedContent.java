/*
 * Composable body that remembers a ScreenContentRenderer built from keys, key, values and state,
 * and rebuilds it when the composer reports a change in any of them. It passes that renderer with
 * key to u0.b_2.d. It then renders content wrapped by each distinct ScopedEntry in children, so
 * the first entry becomes the outermost wrapper.
 */
package app.compose;

import kotlin.Unit;
import app.course.ui.CourseBlockRenderer;
import app.dispatch.ScreenContentRenderer;
import c1.k_2;
import androidx.collection.MutableScatterSet;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import u0.n_2;
import u0.r_2;
import u0.y0_2;

public final class ScopedContent implements m7.f_2 {
  public final Set keys;
  public final Object key;
  public final Set values;
  public final y0_2 state;
  public final List children;
  public final NavEntry content;

  public ScopedContent(Set keys, Object key, Set values, y0_2 state, List children, NavEntry content) {
    this.keys = keys;
    this.key = key;
    this.values = values;
    this.state = state;
    this.children = children;
    this.content = content;
  }

  @Override
  public final Object invoke(Object a, Object b, Object c) {
    r_2 composer = (r_2) b;
    int dirty = (Integer) c;
    // Example: dirty 16 gives the arguments 0 and false, and dirty 17 gives 1 and true; only a
    // true result runs the body.
    if (composer.Q(dirty & 1, (dirty & 0x11) != 16)) {
      Set keys = this.keys;
      boolean keysChanged = composer.h(keys);
      Object key = this.key;
      // The non-short-circuit | makes every h and f call run, even after an earlier one has
      // returned true.
      boolean keyChanged = keysChanged | composer.h(key);
      Set values = this.values;
      boolean valuesChanged = keyChanged | composer.h(values);
      y0_2 state = this.state;
      boolean invalid = valuesChanged | composer.f(state);
      Object remembered = composer.L();
      // A new renderer is stored with j0 when any input changed or when L returns n_2.a; otherwise
      // the stored one is reused.
      if (invalid || remembered == n_2.a) {
        ScreenContentRenderer effect = new ScreenContentRenderer(keys, key, values, state, 7);
        composer.j0(effect);
        remembered = effect;
      }
      u0.b_2.d(key, (m7.c_2) remembered, composer);
      composer.Z(358947325);
      List children = this.children;
      List distinct;
      if (children instanceof RandomAccess) {
        // Keep only the first occurrence of each entry.
        MutableScatterSet seen = new MutableScatterSet(children.size());
        ArrayList unique = new ArrayList<>(children.size());
        distinct = unique;
        int size = children.size();
        for (int index = 0; index < size; index++) {
          Object child = children.get(index);
          // Example: children [X, Y, X] yields distinct [X, Y].
          if (seen.add(child)) {
            unique.add(child);
          }
        }
      } else {
        // Lists without random access go through CollectionsKt.distinct instead of the index loop.
        distinct = CollectionsKt.distinct(children);
      }
      boolean empty = distinct.isEmpty();
      NavEntry content = this.content;
      if (!empty) {
        // Wrap from the last entry to the first, so the first entry ends up outermost.
        ListIterator iterator = distinct.listIterator(distinct.size());
        while (iterator.hasPrevious()) {
          ScopedEntry entry = (ScopedEntry) iterator.previous();
          // With distinct [X, Y] and starting content C, Y wraps C first and X wraps that result,
          // so renderContent is called on the entry built for X.
          content = new NavEntry(content, k_2.d(-330823412, new CourseBlockRenderer(entry, 19, content), composer));
        }
      }
      composer.q(false);
      content.renderContent(0, composer);
    } else {
      composer.T();
    }

    return Unit.INSTANCE;
  }
}
