package app.grades;

import group.oier.bpjudge.MainActivity;

public final class ActivityCallbackHandler implements d.b_2 {
    public final MainActivity activity;
    public ActivityCallbackHandler(MainActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void a(b.k_2 it) {
        MainActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // only the cast and the null check of the component are left here
            ((MainActivityInjector) activity.generatedComponent()).getClass();
        }
    }
}
