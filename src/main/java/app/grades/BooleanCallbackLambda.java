/*
 * Wraps a two-argument callback and a LearningItem into a no-argument action that, when run, calls
 * the callback with the item and a boolean flag chosen by the variant given at construction.
 */
package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanCallbackLambda
implements Function0 {
    public final Function2 callback;
    public final LearningItem item;
    private final int variant;

    public BooleanCallbackLambda(Function2 function2, LearningItem learningItem, int n) {
        this.variant = n;
        this.callback = function2;
        this.item = learningItem;
    }

    @Override
    public final Object invoke() {
        // Variant 0 passes false; every other variant falls out of the switch and passes true, so
        // variant 1 or 5 both report true.
        switch (this.variant) {
            case 0: {
                Function2 function2 = this.callback;
                LearningItem learningItem = this.item;
                Boolean bl = false;
                function2.invoke((Object)learningItem, (Object)bl);
                return Unit.INSTANCE;
            }
        }
        Function2 function2 = this.callback;
        LearningItem learningItem = this.item;
        Boolean bl = true;
        function2.invoke((Object)learningItem, (Object)bl);
        return Unit.INSTANCE;
    }
}
