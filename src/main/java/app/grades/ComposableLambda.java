package app.grades;

import app.dispatch.ComposeContentLambda;
import kotlin.Unit;
import composables.ComposableLambdas;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.Cards;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

/**
 * Item content for lazy lists and grids, selected by {@code kind}.
 */
public final class ComposableLambda implements Function4 {

    public final int kind;

    public final Object content;

    public ComposableLambda(int kind, Object item) {
        this.kind = kind;
        this.content = item;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3, Object object4) {
        Object object = this.content;
        switch (kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) object1;
                int index = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                int changed = ((Number) object4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(item) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    ProblemProgress problem = (ProblemProgress) ((ArrayList) object).get(index);
                    composer.startReplaceGroup(1876438733);
                    Cards.card(androidx.compose.foundation.layout.c_2.a, null, null,
                        null, null, ComposableLambdas.rememberLambda(-2064175898, new ComposeContentLambda(2, problem),
                            composer), composer, 196614, 30);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) object1;
                Composer composer = (Composer) object3;
                int flags = ((Number) object4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 131) != 130, flags & 1)) {
                    ((Function3) object).invoke(item, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScope item1 = (LazyGridItemScope) object1;
                Composer composer = (Composer) object3;
                int flags = ((Number) object4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item1) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 131) != 130, flags & 1)) {
                    ((Function3) object).invoke(item1, composer, Integer.valueOf(flags & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
