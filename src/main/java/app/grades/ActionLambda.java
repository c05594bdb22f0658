/*
 * Adapts a repository and a route string into a two-argument composable slot: invoke casts the
 * composer, forwards both captured values to an AssignmentScreens function picked by kind, then
 * returns Unit.
 */
package app.grades;

import kotlin.Unit;

/** Composable slot lambdas forwarding a repository and a path; {@code kind} selects the screen. */
public final class ActionLambda implements m7.e_2 {
  public final int kind;
  public final ContentRepository repository;
  public final String text;

  /**
   * flags is accepted but not stored; slot becomes kind.
   */
  public ActionLambda(ContentRepository state, String route, int flags, int slot) {
    this.kind = slot;
    this.repository = state;
    this.text = route;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    int kind = this.kind;
    u0.r_2 c = (u0.r_2) composer;
    // Only kind 0 opens AssignmentPage; every other value falls through to SummaryScreen.
    switch (kind) {
      case 0:
        ContentRepository assignmentsVm = repository;
        String detailPath = text;
        int bits2 = u0.b_2.y(1);
        AssignmentScreens.AssignmentPage(assignmentsVm, detailPath, c, bits2);
        break;
      default:
        ContentRepository vm = repository;
        String path = text;
        int bits = u0.b_2.y(1);
        AssignmentScreens.SummaryScreen(vm, path, c, bits);
        break;
    }
    return Unit.INSTANCE;
  }
}
