package app.grades;

public final class IntStateUpdater implements m7.c_2 {
    public final int kind;
    public final u0.d1_2 state;

    @Override
    public final Object invoke(Object a2) {
        switch (kind) {
            case 0:
                int i = (Integer) a2;
                state.h(i);
                return a7.g0_2.a;
            case 1:
                int i2 = (Integer) a2;
                state.h(i2);
                return a7.g0_2.a;
            case 2:
                int i3 = (Integer) a2;
                state.h(i3);
                return a7.g0_2.a;
            default:
                // Keep the high 32 bits of the packed value.
                int i4 = (int) (((d3.l_2) a2).a >> 32);
                state.h(i4);
                return a7.g0_2.a;
        }
    }

    public IntStateUpdater(u0.d1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
