/*
 * Draws one entry of an indexed lazy list. It reads the SummaryRow at the given index and marks it
 * expanded when its uid matches contestId. It then passes the row to AssignmentItem with a click
 * callback that is kept in the composer and rebuilt only when the row or onClick changes.
 */
package app.grades;

import kotlin.Unit;
import java.util.List;

/**
 * Item content for an indexed lazy list of {@link SummaryRow}s; the row whose uid
 * equals {@code contestId} is shown as selected.
 */
public final class ItemListLambda implements m7.g_2 {
  public final List items;
  public final int contestId;
  public final m7.c_2 onClick;

  public ItemListLambda(int contestId, List items, m7.c_2 onClick) {
    this.items = items;
    this.contestId = contestId;
    this.onClick = onClick;
  }

  @Override
  public final Object d(Object itemScope, Object index, Object composer, Object changed) {
    v.c_2 scope = (v.c_2) itemScope;
    int position = ((Number) index).intValue();
    u0.r_2 composer1 = (u0.r_2) composer;
    int changed1 = ((Number) changed).intValue();
    // Zero scope bits mean no change info was supplied, so the composer is asked: 4 records a
    // change, 2 none. The index bits work the same way with 32 and 16.
    if ((changed1 & 6) == 0) {
      changed1 |= composer1.f(scope) ? 4 : 2;
    }
    if ((changed1 & 48) == 0) {
      changed1 |= composer1.d(position) ? 32 : 16;
    }
    if (composer1.Q(changed1 & 1, (changed1 & 147) != 146)) {
      SummaryRow course = (SummaryRow) items.get(position);
      composer1.Z(-1529569710);
      // Example: contestId 7 expands only rows whose uid is 7.
      boolean expanded = course.uid == contestId;
      boolean changed2 = composer1.f(course) | composer1.f(onClick);
      Object onItemClick = composer1.L();
      if (changed2 || onItemClick == u0.n_2.a) {
        onItemClick = new ProblemActionRunner(2, course, onClick, false);
        composer1.j0(onItemClick);
      }
      AssignmentScreens.AssignmentItem(course, expanded, (m7.a) onItemClick, composer1, 0);
      composer1.q(false);
    } else {
      composer1.T();
    }
    return Unit.INSTANCE;
  }
}
