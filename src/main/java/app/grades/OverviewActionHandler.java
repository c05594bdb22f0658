package app.grades;

public final class OverviewActionHandler implements m7.a {
    public final int kind;
    public final m7.c_2 onClick;

    public OverviewActionHandler(int kind, m7.c_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        int state = kind;
        a7.g0_2 unit = a7.g0_2.a;
        m7.c_2 callback = onClick;
        switch (state) {
            case 0:
                MonitorRoute route = new MonitorRoute("problem-overview", "做题总览", null, null, null, null, 0, 252);
                callback.invoke(route);
                break;
            default:
                callback.invoke("");
                break;
        }
        return unit;
    }
}
