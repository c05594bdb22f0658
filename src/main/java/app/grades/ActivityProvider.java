package app.grades;

import app.dispatch2.BaseComponentActivity;
import entrypoints.EntryPointLookup;
import functions.Function0;
import group.oier.bpjudge.MainActivity;
import lookupkeys.KeySet;
import support.ComponentBuilder;
import viewmodel.FactoryEntryPoint;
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
                ViewModelDependencies deps = (ViewModelDependencies) (FactoryEntryPoint) EntryPointLookup.get(activity, FactoryEntryPoint.class);
                int marker = AssignmentScreens.classKeyMarker;
                Map map = Collections.singletonMap("d6.d4", Boolean.TRUE);
                KeySet keys = new KeySet(map);
                ComponentBuilder builder = new ComponentBuilder(deps.applicationComponent, deps.retainedComponent);
                return new InjectingViewModelFactory(keys, Objects.requireNonNull(factory), builder);
            case 1:
                return activity.createDrawnReporter();
            default:
                return activity.createBackDispatcher();
        }
    }
}
