/*
 * Zero-argument callback that builds a MonitorRoute from the captured overview's title and contest
 * id and passes it to navigate. Kind 0 targets a scoreboard path; any other kind targets a
 * summaries path.
 */
package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenTabAction implements Function0 {
  public final int kind;
  public final Function1 navigate;
  public final ContestOverview overview;
  public final MonitorRoute contest;

  /** Navigates to the contest's scoreboard (kind 0) or its summary page (otherwise). */
  public OpenTabAction(Function1 navigate, ContestOverview overview, MonitorRoute contest, int kind) {
    this.kind = kind;
    this.navigate = navigate;
    this.overview = overview;
    this.contest = contest;
  }

  @Override
  public final Object invoke() {
    // Every kind makes exactly one navigate call.
    switch (kind) {
      case 0:
        MonitorRoute route = new MonitorRoute("grades", overview.getTitle(), "", "", "", r5.d2_2.d("/contest/", contest.getId(), "/scoreboard"), false, 0);
        navigate.invoke(route);
        break;
      default:
        // For contest id 42 this gives /contest-summary?tid=42, with the id appended as-is.
        MonitorRoute summaries = new MonitorRoute("summaries", overview.getTitle(), "", "", "", "/contest-summary?tid=" + contest.getId(), false, 0);
        navigate.invoke(summaries);
        break;
    }
    return Unit.INSTANCE;
  }
}
