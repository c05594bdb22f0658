/*
 * Draws a captured u1.g_2 value through q0.a2_2.b inside a composable lambda, unless the composer
 * reports the call can be skipped. Both kind branches run identical code.
 */
package app.grades;

import kotlin.Unit;

public final class ComposableRenderer implements m7.e_2 {
    public final u1.g_2 content;
    public final int kind;
    public ComposableRenderer(u1.g_2 content, int kind) {
        super();
        this.kind = kind;
        this.content = content;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                u0.r_2 composerImpl = (u0.r_2) composer;
                int flags = (Integer) changed;
                // Q receives bit 0 of the flags and whether the two low bits differ from 2. With
                // flags 2 the second argument is false. If Q returns false, T is called instead of
                // drawing.
                if (composerImpl.Q(flags & 1, (flags & 3) != 2)) {
                    // The other arguments are fixed: two nulls, 0L, 48 and 0x0c.
                    q0.a2_2.b(this.content, null, null, 0L, composerImpl, 48, 0x0c);
                } else {
                    composerImpl.T();
                }
                return Unit.INSTANCE;
            }
            default: {
                u0.r_2 composerImpl = (u0.r_2) composer;
                int flags = (Integer) changed;
                if (composerImpl.Q(flags & 1, (flags & 3) != 2)) {
                    q0.a2_2.b(this.content, null, null, 0L, composerImpl, 48, 0x0c);
                } else {
                    composerImpl.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
