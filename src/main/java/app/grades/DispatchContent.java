package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DispatchContent implements Function2 {

    public final Function1 callback;
    public final boolean flag;
    public final int mode;

    public DispatchContent(int mode, int unused, boolean flag, Function1 callback) {
        this.mode = mode;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer $composer = (Composer) composer;
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean flag = this.flag;
        Function1 callback = this.callback;
        int mode = this.mode;
        AssignmentScreens.PageItem(mode, flag, callback, $composer, $changed);
        return Unit.INSTANCE;
    }
}
