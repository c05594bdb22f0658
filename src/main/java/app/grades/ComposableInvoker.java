/*
 * Wraps one of four route screens as a two-argument composable function. The constructor captures
 * the host, the route state, a one-argument callback and the caller's flags. invoke picks the
 * screen by kind and passes those values, together with the current composer, to the matching
 * AssignmentScreens method.
 */
package app.grades;

import kotlin.Unit;

public final class ComposableInvoker implements m7.e_2 {
    public final ContentRepository host;
    public final MonitorRoute state;
    public final m7.c_2 content;
    public final int flags;
    /**
     * Selects the screen: 0 is RouteTabs, 1 is RouteItems, 2 is RouteDetails, and any other value
     * is RouteList.
     */
    public final int kind;
    public ComposableInvoker(int flags, int kind, ContentRepository host, MonitorRoute state, m7.c_2 content) {
        super();
        this.kind = kind;
        this.host = host;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // The composer arrives untyped and is cast to the runtime composer class. The changed
        // argument is only unboxed, which throws if it is not an Integer.
        u0.r_2 composerImpl = (u0.r_2) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0: {
                {
                    // Bit 0 of the captured flags is forced on before u0.b_2.y, so flags 6 go in
                    // as 7. The same step repeats in every branch.
                    int updatedFlags = u0.b_2.y(this.flags | 1);
                    AssignmentScreens.RouteTabs(this.host, this.state, this.content, composerImpl, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                {
                    int updatedFlags = u0.b_2.y(this.flags | 1);
                    AssignmentScreens.RouteItems(this.host, this.state, this.content, composerImpl, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            case 2: {
                {
                    int updatedFlags = u0.b_2.y(this.flags | 1);
                    AssignmentScreens.RouteDetails(this.host, this.state, this.content, composerImpl, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            // Every kind outside 0 to 2 lands here, including negative values.
            default: {
                {
                    int updatedFlags = u0.b_2.y(this.flags | 1);
                    AssignmentScreens.RouteList(this.host, this.state, this.content, composerImpl, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
