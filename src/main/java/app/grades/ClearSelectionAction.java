/*
 * Zero-argument callback that drops the last element of a captured list, with kind deciding
 * whether a size check runs first.
 */
package app.grades;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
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
          CollectionsKt.removeLast(stack);
        }
        break;
      // No guard here: Kotlin's removeLast throws NoSuchElementException when the list is empty.
      default:
        stack = this.list;
        CollectionsKt.removeLast(stack);
    }
    return Unit.INSTANCE;
  }
}
