/*
 * Callback that, when invoked with no arguments, refreshes target from source and updates state,
 * then returns a7.g0_2.a. kind is stored, but both branches run the same steps.
 */
package app.grades;

import kotlin.text.StringsKt;

public final class InputTrimmer implements m7.a {
    public final int kind;
    public final u0.d1_2 state;
    public final u0.y0_2 source;
    public final u0.y0_2 target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Set the int state to 1 and store the trimmed input text in target.
                state.h(1);
                // source must hold a non-null String, or the cast or the trim call fails.
                target.setValue(StringsKt.trim((String) source.getValue()).toString());
                break;
            default:
                state.h(1);
                target.setValue(StringsKt.trim((String) source.getValue()).toString());
                break;
        }
        return a7.g0_2.a;
    }

    public InputTrimmer(u0.d1_2 state, u0.y0_2 source, u0.y0_2 target, int kind) {
        this.kind = kind;
        this.state = state;
        this.source = source;
        this.target = target;
    }
}
