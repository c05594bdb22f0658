/*
 * Holds one state holder and acts as one of four two-argument lambdas chosen by kind. Kinds 0 and
 * 1 remember a StateAction on the holder and pass it, with content, to q0.s_2 functions. Kind 2
 * shows an open or crossed eye icon and label from the holder's Boolean value. Any other kind
 * treats its arguments as two bounds and stores a computed pivot in the holder. Kind 1 nests a
 * kind 2 instance, so both read the same holder.
 */
package app.grades;

import kotlin.Unit;
import ui.StateAction;

/**
 * Composable lambdas and a bounds callback that share one captured state holder;
 * {@code kind} selects which one runs.
 */
public final class VisibilityToggleLambda implements m7.e_2 {
  public final int kind;
  public final u0.y0_2 state;

  /**
   * id becomes kind. The holder's value type depends on which kind uses it: kind 2 casts the value
   * to Boolean, while the default kind writes an o1.l0_2.
   */
  public VisibilityToggleLambda(u0.y0_2 visible, int id) {
    this.kind = id;
    this.state = visible;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    int kind = this.kind;
    // A StateAction is built only when the composer's slot read returns this sentinel; otherwise
    // whatever the slot returned is used.
    Object empty = u0.n_2.a;
    Object unit = Unit.INSTANCE;
    final u0.y0_2 state = this.state;
    switch (kind) {
      case 0:
        {
          final u0.r_2 composer = (u0.r_2) first;
          final int changed = (Integer) second;
          // Kinds 0 to 2 share the same gate: the low bit of changed, and whether its two low bits
          // differ from 2, go to composer.Q. When that returns false, only composer.T runs.
          if (composer.Q(changed & 1, (changed & 3) != 2)) {
            Object onClick = composer.L();
            if (onClick == empty) {
              // Kind 0 passes code 7 and kind 1 passes code 14 to StateAction, both on the same
              // holder.
              onClick = new StateAction(state, 7);
              composer.j0(onClick);
            }
            q0.s_2.m((m7.a) onClick, null, false, null, null, null, AssignmentScreens.ToggleButtonContent, composer, 805306374, 510);
          } else {
            composer.T();
          }
          return unit;
        }
      case 1:
        {
          final u0.r_2 composer = (u0.r_2) first;
          final int changed = (Integer) second;
          if (composer.Q(1 & changed, (changed & 3) != 2)) {
            Object onClick = composer.L();
            if (onClick == empty) {
              onClick = new StateAction(state, 14);
              composer.j0(onClick);
            }
            m7.a toggle = (m7.a) onClick;
            // Icon content is kind 2 of this class.
            q0.s_2.g(1572870, c1.k_2.d(434898030, new VisibilityToggleLambda(state, 2), composer), null, toggle, null, null, composer, false);
          } else {
            composer.T();
          }
          return unit;
        }
      case 2:
        {
          final u0.r_2 composer = (u0.r_2) first;
          final int changed = (Integer) second;
          if (composer.Q(changed & 1, (changed & 3) != 2)) {
            u1.g_2 icon;
            // The value must be a Boolean here; true picks the crossed-eye icon and false the open
            // eye.
            if ((Boolean) state.getValue()) {
              // Hidden: eye-with-slash icon.
              icon = f5.u_2.d;
              // Each icon is built on first use and cached in a static field, here f5.u_2.d, so
              // later passes skip building the path. The builder gets 24 for all four size
              // arguments.
              if (icon == null) {
                u1.e_2 builder = new u1.e_2("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int anInt = u1.i0_2.a;
                o1.k0_2 readableColor = new o1.k0_2(o1.r_2.b);
                f8.o_2 path = new f8.o_2(3);
                path.l(12, 7);
                path.g(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                path.g(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                path.k(2.92f, 2.92f);
                path.g(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                path.g(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                path.g(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                path.k(2.16f, 2.16f);
                path.f(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
                path.e();
                path.l(2, 4.27f);
                path.k(2.28f, 2.28f);
                path.k(0.46f, 0.46f);
                path.f(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
                path.g(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                path.g(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                path.k(0.42f, 0.42f);
                path.j(19.73f, 22.0f);
                path.j(21, 20.73f);
                path.j(3.27f, 3.0f);
                path.j(2, 4.27f);
                path.e();
                path.l(7.53f, 9.8f);
                path.k(1.55f, 1.55f);
                path.g(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                path.g(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                path.g(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                path.k(1.55f, 1.55f);
                path.g(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                path.g(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                path.g(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                path.e();
                path.l(11.84f, 9.02f);
                path.k(3.15f, 3.15f);
                path.k(0.02f, -0.16f);
                path.g(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                path.k(-0.17f, 0.01f);
                path.e();
                u1.e_2.a(builder, path.b, readableColor);
                icon = builder.b();
                f5.u_2.d = icon;
              }
            } else {
              // Visible: open eye.
              icon = e5.x_2.f;
              // Same lazy build, cached in e5.x_2.f.
              if (icon == null) {
                u1.e_2 builder = new u1.e_2("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int anInt = u1.i0_2.a;
                o1.k0_2 readableColor = new o1.k0_2(o1.r_2.b);
                f8.o_2 path = new f8.o_2(3);
                path.l(12, 4.5f);
                path.f(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
                path.g(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                path.n(9.27f, -3.11f, 11.0f, -7.5f);
                path.g(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                path.e();
                path.l(12, 17.0f);
                path.g(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                path.n(2.24f, -5.0f, 5.0f, -5.0f);
                path.n(5.0f, 2.24f, 5.0f, 5.0f);
                path.n(-2.24f, 5.0f, -5.0f, 5.0f);
                path.e();
                path.l(12, 9.0f);
                path.g(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                path.n(1.34f, 3.0f, 3.0f, 3.0f);
                path.n(3.0f, -1.34f, 3.0f, -3.0f);
                path.n(-1.34f, -3.0f, -3.0f, -3.0f);
                path.e();
                u1.e_2.a(builder, path.b, readableColor);
                icon = builder.b();
                e5.x_2.f = icon;
              }
            }
            // The state is read again: true gives the hide-password label and false the
            // show-password label, matching the icon choice.
            String label = (Boolean) state.getValue() ? "隐藏密码" : "显示密码";
            q0.a2_2.b(icon, label, null, 0L, composer, 0, 12);
          } else {
            composer.T();
          }
          return unit;
        }
      default:
        {
          // In the default kind both arguments are bounds whose fields a, b, c and d are read as
          // left, top, right and bottom. The first argument is the anchor and the second is the
          // menu.
          final d3.k_2 anchorBounds = (d3.k_2) first;
          final d3.k_2 menuBounds = (d3.k_2) second;
          float scale = q0.u2_2.a_2;
          int menuLeft = menuBounds.a;
          int menuBottom = menuBounds.d;
          int menuRight = menuBounds.c;
          int menuTop = menuBounds.b;
          int anchorRight = anchorBounds.c;
          int anchorTop = anchorBounds.b;
          int anchorBottom = anchorBounds.d;
          int anchorLeft = anchorBounds.a;
          // Fractions of the menu's size at which the overlap with the anchor is centred.
          float pivotY = 1.0F;
          float pivotX;
          // Example: a menu from 100 to 300 with menuBounds.d() of 200 and an anchor from 150 to
          // 250 give an overlap midpoint of (250 + 150) / 2 = 200. Subtracting 100 and dividing by
          // 200 gives a pivotX of 0.5. A menu wholly right of the anchor gives 0; a menu wholly
          // left gives 1.
          if (menuLeft < anchorRight) {
            if (menuRight <= anchorLeft) {
              pivotX = 1.0F;
            } else if (menuBounds.d() != 0) {
              int max = Math.max(anchorLeft, menuLeft);
              pivotX = (float) ((Math.min(anchorBounds.c, menuRight) + max) / 2 - menuLeft) / menuBounds.d();
            } else {
              pivotX = 0.0F;
            }
          } else {
            pivotX = 0.0F;
          }
          // The vertical rule mirrors the horizontal one. The result is 0 when the menu top is at
          // or below the anchor bottom, and stays at the initial 1 when the menu bottom is at or
          // above the anchor top. Otherwise it is the overlap midpoint over menuBounds.b().
          if (menuTop < anchorBottom) {
            if (menuBottom > anchorTop) {
              if (menuBounds.b() != 0) {
                int max = Math.max(anchorTop, menuTop);
                pivotY = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / menuBounds.b();
              } else {
                pivotY = 0.0F;
              }
            }
          } else {
            pivotY = 0.0F;
          }
          // o1.f0_2.h turns the two fractions into a long, which is wrapped in o1.l0_2 and written
          // to the shared holder, replacing its previous value.
          long packed = o1.f0_2.h(pivotX, pivotY);
          state.setValue(new o1.l0_2(packed));
          return unit;
        }
    }
  }
}
