package app.grades;

public final class OpenTabAction implements m7.a {
  public final int kind;
  public final m7.c_2 navigate;
  public final SiteConfig tab;
  public final MonitorRoute contest;

  /** Navigates to the contest's scoreboard (kind 0) or its summary page (otherwise). */
  public OpenTabAction(m7.c_2 navigate, SiteConfig tab, MonitorRoute contest, int kind) {
    this.kind = kind;
    this.navigate = navigate;
    this.tab = tab;
    this.contest = contest;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        MonitorRoute route = new MonitorRoute("grades", tab.baseUrl, null, null, null, r5.d2_2.d("/contest/", contest.id, "/scoreboard"), 0, 220);
        navigate.invoke(route);
        break;
      default:
        MonitorRoute summaries = new MonitorRoute("summaries", tab.baseUrl, null, null, null, "/contest-summary?tid=" + contest.id, 0, 220);
        navigate.invoke(summaries);
        break;
    }
    return a7.g0_2.a;
  }
}
