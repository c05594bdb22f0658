/*
 * Packs the arguments of one of two composable calls into a single function object. The kind-0
 * constructor captures an assignment page, three actions and a route callback, and invoke forwards
 * them to AssignmentScreens.AssignmentList. The kind-1 constructor captures a modifier, horizontal
 * and vertical arrangements, a vertical alignment and content, and invoke forwards them to
 * t.d_2.b. The fields are untyped, so invoke casts each one back to the type its kind stored.
 */
package app.grades;

import kotlin.Unit;

public final class ComposeLambdaInvoker implements m7.e_2 {
    /**
     * For kind 0 this is the int passed to AssignmentList right after the page. For kind 1 it is
     * the first of the two ints given to t.d_2.b.
     */
    public final int flags;
    /**
     * For kind 0 these are the caller's flags, forced odd before forwarding. For kind 1 it is
     * passed to t.d_2.b unchanged.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final kotlin.Function fifth;
    public final int kind;
    public ComposeLambdaInvoker(androidx.compose.ui.Modifier first, androidx.compose.foundation.layout.Arrangement.Horizontal second, androidx.compose.foundation.layout.Arrangement.Vertical third, androidx.compose.ui.Alignment.Vertical fourth, int flags, int changed, c1.e_2 fifth, int seventh) {
        super();
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.changed = changed;
        this.fifth = fifth;
    }
    /**
     * Fixes kind at 0. The parameter order differs from the field order: flags comes second and
     * changed comes last.
     */
    public ComposeLambdaInvoker(AssignmentPage first, int flags, m7.a second, m7.a third, m7.a fourth, m7.c_2 fifth, int changed) {
        super();
        this.kind = 0;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                AssignmentPage state = (AssignmentPage) this.first;
                m7.a onRefreshRequested = (m7.a) this.second;
                m7.a onLoadMonitorEntries = (m7.a) this.third;
                m7.a onLoadAll = (m7.a) this.fourth;
                m7.c_2 onRouteSelected = (m7.c_2) this.fifth;
                u0.r_2 composerImpl = (u0.r_2) composer;
                ((Integer) changed).intValue();
                // Setting bit 0 turns changed 4 into 5 before u0.b_2.y.
                int updatedFlags = u0.b_2.y(this.changed | 1);
                AssignmentScreens.AssignmentList(state, this.flags, onRefreshRequested, onLoadMonitorEntries, onLoadAll, onRouteSelected, composerImpl, updatedFlags);
                return Unit.INSTANCE;
            }
        }
        // Every kind other than 0 reaches this point; only the kind-1 constructor stores these
        // layout types.
        androidx.compose.ui.Modifier target = (androidx.compose.ui.Modifier) this.first;
        androidx.compose.foundation.layout.Arrangement.Horizontal layer = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.second;
        androidx.compose.foundation.layout.Arrangement.Vertical origin = (androidx.compose.foundation.layout.Arrangement.Vertical) this.third;
        androidx.compose.ui.Alignment.Vertical originOffset = (androidx.compose.ui.Alignment.Vertical) this.fourth;
        c1.e_2 content = (c1.e_2) this.fifth;
        u0.r_2 composerImpl = (u0.r_2) composer;
        ((Integer) changed).getClass();
        // Unlike kind 0, the flags come from the constant 1572913 through u0.b_2.y rather than
        // from a captured field.
        int updatedFlags = u0.b_2.y(1572913);
        t.d_2.b(target, layer, origin, originOffset, this.flags, this.changed, content, composerImpl, updatedFlags);
        return Unit.INSTANCE;
    }
}
