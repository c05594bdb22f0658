package app.grades;

import kotlin.Function;
import kotlin.Unit;
import composables.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import material.ControlColors;
import material.Panels;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import u0.r_2;

import java.util.List;

public final class NavigationBarContent implements Function2 {

    public final int kind;

    public final boolean expanded;

    public final boolean enabled;

    public final Function callback;

    public final Object items;

    public final Object route;

    public NavigationBarContent(boolean expanded, Function1 callback, Modifier items, boolean enabled, ControlColors route, int unused) {
        this.kind = 2;
        this.expanded = expanded;
        this.callback = callback;
        this.items = items;
        this.enabled = enabled;
        this.route = route;
    }

    public NavigationBarContent(StudentGrade route, List items, boolean expanded, boolean enabled, Function0 callback, int unused) {
        this.kind = 1;
        this.route = route;
        this.items = items;
        this.expanded = expanded;
        this.enabled = enabled;
        this.callback = callback;
    }

    public NavigationBarContent(boolean expanded, boolean enabled, List problems, MonitorRoute route, Function1 callback) {
        this.kind = 0;
        this.expanded = expanded;
        this.enabled = enabled;
        this.items = problems;
        this.route = route;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (kind) {
            case 0: {
                List problems = (List) this.items;
                MonitorRoute route = (MonitorRoute) this.route;
                Function1 callback = (Function1) this.callback;
                r_2 $composer = (r_2) composer;
                int changed = (Integer) num;
                if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (!expanded && enabled) {
                        $composer.startReplaceGroup(-473766216);
                        Panels.panel(null, 0L, 0L, 0.0F, null, ComposableLambdas.rememberLambda(9809489, new NavigationItemsContent(problems, route, callback, 0), $composer), $composer, 196608);
                    } else {
                        $composer.startReplaceGroup(-480222989);
                    }
                    $composer.q(false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StudentGrade item = (StudentGrade) this.route;
                List action = (List) this.items;
                Function0 context = (Function0) this.callback;
                AssignmentScreens.TaskCard(item, action, expanded, enabled, context, (r_2) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Function1 student = (Function1) this.callback;
                Modifier task = (Modifier) this.items;
                ControlColors state = (ControlColors) this.route;
                androidx.compose.material3.a.a(expanded, student, task, enabled, state, (r_2) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
