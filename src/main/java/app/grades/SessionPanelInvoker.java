/*
 * Turns a two-argument invoke into one of two composable calls, chosen by kind. The constructor
 * stores five captured values in fixed slots, and invoke casts them back to the target's parameter
 * types, passes the composer along and returns Unit.
 */
package app.grades;

import kotlin.Unit;

/**
 * Composable slot lambda that forwards its four captured objects and one captured
 * function to a composable; {@code kind} selects the target.
 */
public final class SessionPanelInvoker implements m7.e_2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final kotlin.Function fifth;

  public SessionPanelInvoker(Object session, Object domain, Object nav, Object vm, kotlin.Function onCopy, int flags, int kind) {
    this.kind = kind;
    this.first = session;
    this.second = domain;
    this.third = nav;
    this.fourth = vm;
    this.fifth = onCopy;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (kind) {
      // Kind 0 reads the slots as session, domain choice, account info, view model and copy
      // callback for SessionPanel.
      case 0:
        Session session = (Session) first;
        DomainChoice domain = (DomainChoice) second;
        AccountInfo nav = (AccountInfo) third;
        MonitorViewModel vm = (MonitorViewModel) fourth;
        m7.a onCopy = (m7.a) fifth;
        u0.r_2 c = (u0.r_2) composer;
        AssignmentScreens.SessionPanel(session, domain, nav, vm, onCopy, c, u0.b_2.y(1));
        break;
      // Any other kind reads the same slots as function-typed arguments, so values built for kind
      // 0 would fail these casts.
      default:
        m7.e_2 slot = (m7.e_2) first;
        m7.e_2 slot2 = (m7.e_2) second;
        c1.e_2 slot3 = (c1.e_2) third;
        m7.e_2 slot4 = (m7.e_2) fourth;
        m7.e_2 slot5 = (m7.e_2) fifth;
        u0.r_2 c2 = (u0.r_2) composer;
        q0.j2.b(slot, slot2, slot3, slot4, slot5, c2, u0.b_2.y(385));
        break;
    }
    return Unit.INSTANCE;
  }
}
