/*
 * Replays one of two CardComponentsKt composables when invoked with a composer and an Integer.
 * Kind 0 comes from the GradeBoard constructor and calls FilteredResults; kind 1 comes from the
 * text constructor and calls HtmlView. The untyped first and callback fields are cast back
 * according to kind.
 */
package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2 {
    public final int kind;
    public final Object first;
    public final int second;
    public final Object callback;
    public final int flags;

    public RecomposeCallback(GradeBoard board, int uid, Function0 onRefresh, int changed) {
        this.kind = 0;
        this.first = board;
        this.second = uid;
        this.callback = onRefresh;
        this.flags = changed;
    }

    /**
     * Here second takes the changed mask and flags takes the defaults, the reverse of the other
     * form, and callback holds a Modifier rather than a function.
     */
    public RecomposeCallback(String text, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.first = text;
        this.callback = modifier;
        this.second = changed;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object arg2) {
        switch (kind) {
            case 0 -> {
                GradeBoard root = (GradeBoard) first;
                Function0 item = (Function0) callback;
                ((Integer) arg2).getClass();
                CardComponentsKt.FilteredResults(root, second, item, (u0.r_2) composer, u0.b_2.y(flags | 1));
            }
            default -> {
                String text = (String) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) callback;
                ((Integer) arg2).getClass();
                // Only second is ORed with 1 here; flags passes through unchanged as the defaults
                // argument.
                CardComponentsKt.HtmlView(text, modifier, (u0.r_2) composer, u0.b_2.y(second | 1), flags);
            }
        }
        return Unit.INSTANCE;
    }
}
