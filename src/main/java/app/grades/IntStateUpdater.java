/*
 * One-argument callback that pulls an int out of its argument, passes it to state.h and returns
 * Unit. Kinds 0 to 2 expect a boxed Integer; any other kind expects a d3.l_2 holding a packed long
 * in a.
 */
package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateUpdater implements Function1 {
    public final int kind;
    public final u0.d1_2 state;

    @Override
    public final Object invoke(Object a2) {
        switch (kind) {
            case 0:
                // A null or non-Integer argument throws on the cast or unboxing.
                int i = (Integer) a2;
                state.h(i);
                return Unit.INSTANCE;
            case 1:
                int i2 = (Integer) a2;
                state.h(i2);
                return Unit.INSTANCE;
            case 2:
                int i3 = (Integer) a2;
                state.h(i3);
                return Unit.INSTANCE;
            default:
                // Keep the high 32 bits of the packed value.
                int i4 = (int) (((d3.l_2) a2).a >> 32);
                state.h(i4);
                return Unit.INSTANCE;
        }
    }

    public IntStateUpdater(u0.d1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
