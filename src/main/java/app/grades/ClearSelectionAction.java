package app.grades;

public final class ClearSelectionAction implements m7.a {
  public final int kind;
  public final i4.f_2 list;

  public ClearSelectionAction(i4.f_2 list, int kind) {
    this.kind = kind;
    this.list = list;
  }

  @Override
  public final Object invoke() {
    i4.f_2 stack;
    switch (this.kind) {
      case 0:
        // Only pops while more than one entry remains.
        stack = this.list;
        if (stack.d.size() > 1) {
          b7.q.i0(stack);
        }
        break;
      default:
        stack = this.list;
        b7.q.i0(stack);
    }
    return a7.g0_2.a;
  }
}
