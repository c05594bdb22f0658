/*
 * Binds a target, a boolean and a callback into a two-argument composable slot. invoke casts
 * target and action to the types that the kind-selected AssignmentScreens function needs, calls it
 * with the composer and returns Unit.
 */
package app.grades;

import kotlin.Unit;

/** Composable slot lambdas forwarding a captured item, flag and callback; {@code kind} selects the target. */
public final class SectionLambda implements m7.e_2 {
  public final int kind;
  public final Object target;
  public final boolean flag;
  public final kotlin.Function action;

  /**
   * flags is discarded; slot becomes kind and expanded becomes flag.
   */
  public SectionLambda(Object target, boolean expanded, kotlin.Function onClick, int flags, int slot) {
    this.kind = slot;
    this.target = target;
    this.flag = expanded;
    this.action = onClick;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Mismatched captures throw ClassCastException: kind 0 needs a SummaryRow and an m7.a, kind 1
    // a ContentRepository and an m7.c_2, and any other kind an OverviewProblem and an m7.a.
    switch (kind) {
      case 0:
        SummaryRow item = (SummaryRow) target;
        m7.a onClick = (m7.a) action;
        u0.r_2 c = (u0.r_2) composer;
        int bits = u0.b_2.y(1);
        AssignmentScreens.AssignmentItem(item, flag, onClick, c, bits);
        break;
      case 1:
        ContentRepository state = (ContentRepository) target;
        m7.c_2 onStatus = (m7.c_2) action;
        u0.r_2 c2 = (u0.r_2) composer;
        int bits2 = u0.b_2.y(49);
        AssignmentScreens.StatusTabs(state, flag, onStatus, c2, bits2);
        break;
      default:
        OverviewProblem op = (OverviewProblem) target;
        m7.a onDetail = (m7.a) action;
        u0.r_2 c3 = (u0.r_2) composer;
        int bits3 = u0.b_2.y(1);
        AssignmentScreens.OverviewRow(op, flag, onDetail, c3, bits3);
        break;
    }
    return Unit.INSTANCE;
  }
}
