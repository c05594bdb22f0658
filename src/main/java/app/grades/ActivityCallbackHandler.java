package app.grades;

import group.oier.bpjudge.MainActivity;

public final class ActivityCallbackHandler implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivity activity;
    public ActivityCallbackHandler(MainActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onContextAvailable(android.content.Context it) {
        MainActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // only the cast and the null check of the component are left here
            ((ActivityInjector) activity.generatedComponent()).getClass();
        }
    }
}
