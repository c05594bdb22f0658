package app.grades;

import app.dispatch2.BaseComponentActivity;
import entrypoints.EntryPointLookup;
import kotlin.jvm.functions.Function0;
import group.oier.bpjudge.MainActivity;
import lookupkeys.KeySet;
import support.ComponentBuilder;
import viewmodel.InjectingViewModelFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Creates values for {@link MainActivity}, selected by {@code kind}.
 */
public final class ActivityProvider implements Function0 {

    public final int kind;

    public final MainActivity activity;

    public ActivityProvider(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BaseComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                androidx.lifecycle.b1_2 factory = (androidx.lifecycle.b1_2) activity.defaultFactory.getValue();
                ActivityComponent deps = (ActivityComponent) EntryPointLookup.get(activity, y5.a.class);
                int marker = grades.ViewModelKeys.INDEX;
                Map map = Collections.singletonMap("app.grades.MonitorViewModel", Boolean.TRUE);
                KeySet keys = new KeySet(map);
                ComponentBuilder builder = new ComponentBuilder(deps.appComponent, deps.retainedComponent);
                return new InjectingViewModelFactory(keys, Objects.requireNonNull(factory), builder);
            case 1:
                return activity.createDrawnReporter();
            case 3:
                return activity.viewModelStore();
            case 4:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return activity.createBackDispatcher();
        }
    }
}
