package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ClearAndHideAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public final MutableState visible;

    public final String value;

    public ClearAndHideAction(Function1 callback, String value, MutableState visible, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(value);
                visible.setValue(Boolean.FALSE);
                break;
            default:
                callback.invoke(value);
                visible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
