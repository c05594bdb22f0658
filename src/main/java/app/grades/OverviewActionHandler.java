/*
 * No-argument click handler that forwards a navigation value to onClick. Kind 0 sends a
 * MonitorRoute with id "problem-overview", any other kind sends an empty string, and the result is
 * always Unit.
 */
package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverviewActionHandler implements Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;

    public OverviewActionHandler(int kind, kotlin.jvm.functions.Function1 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        int state = kind;
        Object unit = Unit.INSTANCE;
        kotlin.jvm.functions.Function1 callback = onClick;
        switch (state) {
            case 0:
                // Only the id and title are set; the other text fields are blank, with false and 0
                // for the last two.
                MonitorRoute route = new MonitorRoute("problem-overview", "做题总览", "", "", "", "", false, 0);
                callback.invoke(route);
                break;
            default:
                callback.invoke("");
                break;
        }
        return unit;
    }
}
