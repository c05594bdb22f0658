/*
 * Adapts a NavEntry to a two-argument callable that receives a composer and an Integer and then
 * calls renderContent on that entry. The kind field decides how the call is made: kind 0 ignores
 * the Integer and passes flags from u0.b_2.y(1), while every other kind reads change bits from the
 * Integer and passes 0.
 */
package app.compose;

import kotlin.Unit;
import u0.r_2;

public final class ComposeLambda implements m7.e_2 {
  public final int kind;
  public final NavEntry content;

  /**
   * Creates an instance whose kind is 0.
   */
  public ComposeLambda(NavEntry content, int i) {
    this.kind = 0;
    this.content = content;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    int kind = this.kind;
    r_2 composer = (r_2) o;
    Integer changed = (Integer) o1;
    switch (kind) {
      case 0:
      {
        int flags = u0.b_2.y(1);
        content.renderContent(flags, composer);
        return Unit.INSTANCE;
      }
      case 1:
      {
        int dirty = changed;
        // Example: changed 3 gives the arguments 1 and true, and changed 2 gives 0 and false;
        // renderContent runs only when Q returns true.
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
          content.renderContent(0, composer);
        } else {
          composer.T();
        }
        return Unit.INSTANCE;
      }
      case 2:
      {
        int dirty = changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
          content.renderContent(0, composer);
        } else {
          composer.T();
        }
        return Unit.INSTANCE;
      }
      default:
      {
        int dirty = changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
          content.renderContent(0, composer);
        } else {
          composer.T();
        }
        return Unit.INSTANCE;
      }
    }
  }

  public ComposeLambda(NavEntry content, int kind, byte marker) {
    this.kind = kind;
    this.content = content;
  }
}
